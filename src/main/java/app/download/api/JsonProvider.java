/*
 * Supplier contract that returns a JSONObject on each call and takes no arguments.
 */
package app.download.api;

import org.json.JSONObject;

public interface JsonProvider {
    JSONObject provideJson();
}
