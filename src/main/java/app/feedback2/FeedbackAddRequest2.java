package app.feedback2;

import request.BaseRequest;

public final class FeedbackAddRequest2 extends BaseRequest {
    public static final String feedbackAddUrl = "http://www.app-backend.example/app-api".concat("/jwl/feedback/add");

    /**
     * Passes the response through unchanged; no conversion is applied.
     */
    @Override
    public final Object transform(Object o) {
        return o;
    }
}
