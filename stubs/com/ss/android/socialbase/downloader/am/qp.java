// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.am;

public class qp {
}
