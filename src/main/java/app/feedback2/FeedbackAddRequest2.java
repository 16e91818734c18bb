/*
 * Defines the request for posting feedback to the API endpoint and passes responses through
 * unchanged.
 */
package app.feedback2;

import request.BaseRequest;

public final class FeedbackAddRequest2 extends BaseRequest {
    public static final String feedbackAddUrl = app.api.ApiConstants.baseUrl.concat("/jwl/feedback/add");

    @Override
    public final Object transform(Object o) {
        return o;
    }
}
