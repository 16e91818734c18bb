// Plain stand-in for the ad download SDK's holder of its url-key cache (ad internals the tree names in
// app.ad.config): the cache is the tree's own app.task.dispatch.ActionHandler built with no arguments
// (url -> md5 name in owner, url -> apk name in data).
package app.ad.config;

import app.task.dispatch.ActionHandler;

public class UrlCache {
    public static final ActionHandler urlCache = new ActionHandler();
}
