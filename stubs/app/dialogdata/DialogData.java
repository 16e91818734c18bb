// Plain stand-in for the ad download SDK's dialog-builder data (internals the tree names in app.dialogdata;
// only ad-download branches use it): what a dialog is built from before it goes to the dialog factory.
package app.dialogdata;

import android.app.Activity;

public class DialogData {
    public Activity a;
    public String b;
    public String c;
    public String d;
    public String e;
    public Object f;
    public int g;
}
