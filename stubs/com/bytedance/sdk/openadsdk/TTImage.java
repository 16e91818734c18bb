// Plain stand-in for the CSJ ad image description (size, url, duration, validity).
package com.bytedance.sdk.openadsdk;

public abstract class TTImage {
    public abstract int getWidth();

    public abstract int getHeight();

    public abstract String getImageUrl();

    public abstract double getDuration();

    public abstract boolean isValid();
}
