// Plain stand-in for the GroMore adapter's view binder: the ids of the media view and the
// call-to-action view in the app's native-ad layout.
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationViewBinder {
    public int mediaViewId;
    public int callToActionId;
}
