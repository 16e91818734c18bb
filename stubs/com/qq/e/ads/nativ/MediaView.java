// Plain stand-in for the GDT ad SDK (com.qq.e), written from the app's calls: no network, no ad is ever filled.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** Container the SDK would play a native ad video in; stays empty here. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) { super(context); }
}
