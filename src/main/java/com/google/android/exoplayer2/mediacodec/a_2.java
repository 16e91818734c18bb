package com.google.android.exoplayer2.mediacodec;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The app's file-move helper under its shrunk name (FileUtil.moveFile calls B).
 */
public final class a_2 {
    public static Path B(Path source, Path target, CopyOption[] options) throws IOException {
        return Files.move(source, target, options);
    }
}
