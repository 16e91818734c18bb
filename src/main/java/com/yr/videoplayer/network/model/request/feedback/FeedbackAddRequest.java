package com.yr.videoplayer.network.model.request.feedback;

import com.yr.videoplayer.network.model.request.base.TfqBaseRequest;

/**
 * The feedback form as sent to the server.
 */
public class FeedbackAddRequest extends TfqBaseRequest {
    private final String desc;
    private final String phone;
    private final String appName;

    public FeedbackAddRequest(String desc, String phone, String appName) {
        this.desc = desc;
        this.phone = phone;
        this.appName = appName;
    }
}
