/*
 * A FileFilter whose accept returns true for every path, so a listing filtered by it excludes
 * nothing.
 */
package app.file;

import java.io.File;
import java.io.FileFilter;

public final class AcceptAllFileFilter implements FileFilter {
    public AcceptAllFileFilter() {
    }

    @Override
    public final boolean accept(File file) {
        return true;
    }
}
