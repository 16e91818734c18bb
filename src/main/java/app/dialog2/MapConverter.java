/*
 * Turns an arbitrary object into a raw, untyped Map representation.
 */
package app.dialog2;

import java.util.Map;

public interface MapConverter {
    Map toMap(Object object);
}
