/*
 * Contract that takes one raw, untyped Map and returns a raw Map.
 */
package app.download.api;

import java.util.Map;

public interface MapTransformer {
    Map transform(Map map);
}
