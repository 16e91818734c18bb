// Plain stand-in for a CSJ bridge data type (draw ad entry) that the event senders hand on; no member of it
// is read in the app.
package com.bytedance.sdk.openadsdk.filter.model.ad;

public class ImageInfo {
}
