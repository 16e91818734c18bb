// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.downloadlib.b.b;

/** Record of an ad app's state, read back from a Parcel. */
public class iz {
    public int a;
    public int b;
    public String c;
    public int d;
    public String e;
    public String f;
}
