package io.buffer;

import app.download2.DownloadInstallTracker;

/**
 * MAP holds the data of the standard alphabet table and is filled once when the class loads.
 */
public abstract class Base642 {
    public static final byte[] MAP;

    // Standard alphabet is kept; the URL-safe one is only built.
    static {
        ByteString empty = ByteString.EMPTY;
        byte[] table = DownloadInstallTracker.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        MAP = table;
        DownloadInstallTracker.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
