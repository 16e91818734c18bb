/*
 * Sends a request with content and a parameter map, or uploads raw bytes, and reports through an
 * ErrorCallback.
 */
package app.download.api;

import java.util.Map;

public interface HttpRequester {
    void request(String url, String content, Map params, ErrorCallback errorCallback);

    void upload(String url, byte[] data, String contentType, int i, ErrorCallback errorCallback);
}
