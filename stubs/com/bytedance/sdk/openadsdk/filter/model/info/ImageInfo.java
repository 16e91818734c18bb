// Plain stand-in for a CSJ bridge data type (native ad event info) that the native-ad event
// dispatcher hands on; no member of it is read in the app.
package com.bytedance.sdk.openadsdk.filter.model.info;

public class ImageInfo {
}
