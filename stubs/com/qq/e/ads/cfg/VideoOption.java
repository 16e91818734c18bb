// Plain stand-in for the GDT ad SDK (com.qq.e), written from the app's calls: no network, no ad is ever filled.
package com.qq.e.ads.cfg;

public class VideoOption {
    private VideoOption() {}

    public static class Builder {
        public VideoOption build() { return new VideoOption(); }
    }
}
