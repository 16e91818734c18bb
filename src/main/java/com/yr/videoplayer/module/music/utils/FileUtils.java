/*
 * Static helpers that format a byte count with a binary unit and take the last segment of a file
 * path; the lazily created singleton has no instance fields.
 */
package com.yr.videoplayer.module.music.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 格式化单位
 */

public final class FileUtils {

    public static volatile FileUtils instance;

    public static FileUtils getInstance() {
        if (instance == null) {
            synchronized (FileUtils.class) {
                if (instance == null) {
                    instance = new FileUtils();
                }
            }
        }
        return instance;
    }

    public static String formatFileSize(long length) {
        String size = "";
        DecimalFormat df = new DecimalFormat("0.00");
        // Units step by 1024 with two decimals: 1536 gives 1536/1024 = 1, so it prints 1.50KB;
        // below 1024 the raw count gets B.
        if (length / (1024 * 1024 * 1024) >= 1) {
            size = df.format((float) length / (1024 * 1024 * 1024)) + "GB";
        } else if (length / (1024 * 1024) >= 1) {
            size = df.format((float) length / (1024 * 1024)) + "MB";
        } else if (length / 1024 >= 1) {
            size = df.format((float) length / 1024) + "KB";
        } else {
            size = length + "B";
        }
        return size;
    }

    public static String getFileName(String filePath) {

        // Empty paths and paths without a separator come back unchanged; /music/a.mp3 gives a.mp3.
        if ((filePath.isEmpty()) || (filePath.lastIndexOf(File.separator) == -1)) {
            return filePath;
        }
        return filePath.substring(filePath.lastIndexOf(File.separator) + 1);
    }

}
