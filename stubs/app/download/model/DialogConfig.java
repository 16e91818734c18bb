// Plain stand-in for ad download-SDK internals the tree names under app packages (only ad branches use them): nothing is downloaded, no network.
package app.download.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** What the download SDK's dialog factory builds a dialog from. */
public class DialogConfig {
    public Context a;
    public String b;
    public String c;
    public String d;
    public String e;
    public boolean f;
    public Drawable g;
    public Object h;
    public int i;
}
