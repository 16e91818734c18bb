// Plain stand-in for the GDT ad SDK (com.qq.e), written from the app's calls: no network, no ad is ever filled.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Root view a native ad is bound into; a plain FrameLayout here. */
public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) { super(context); }
}
