/*
 * Builds a Uri from an integer type and two string parts.
 */
package app.dialog2;

import android.net.Uri;

public interface UriFactory {
    Uri build(int type, String first, String second);
}
