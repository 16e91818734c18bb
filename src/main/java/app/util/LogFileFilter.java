package app.util;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the crash log files (".npth") of a crash folder.
 */
public final class LogFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".npth");
    }
}
