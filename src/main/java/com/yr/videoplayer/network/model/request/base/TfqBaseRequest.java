package com.yr.videoplayer.network.model.request.base;

/**
 * Fields every API request carries: which app, channel and version sent it.
 */
public class TfqBaseRequest {
    private String appId;
    private String channel;
    private String appVersion;
    private String appPacketname;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppPacketname(String appPacketname) {
        this.appPacketname = appPacketname;
    }
}
