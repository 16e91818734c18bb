// Plain stand-in for the GroMore GDT adapter's resource ids: they point at the app's own resources
// of the same names (res/drawable/tt_gdt_logo.png, res/values/ads_sdk.xml).
package com.bytedance.msdk.adapter.gdt;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int tt_gdt_logo = com.tfq.localvideo.R.drawable.tt_gdt_logo;
    }

    public static final class id {
        public static final int tt_mediation_gdt_developer_view_tag_key =
                com.tfq.localvideo.R.id.tt_mediation_gdt_developer_view_tag_key;
        public static final int tt_mediation_gdt_developer_view_root_tag_key =
                com.tfq.localvideo.R.id.tt_mediation_gdt_developer_view_root_tag_key;
    }
}
