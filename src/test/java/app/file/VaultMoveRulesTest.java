package app.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** Hiding a file adds the "tfq" suffix; moving it out drops it, also when the name is taken. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VaultMoveRulesTest {
    @Test
    public void hideAddsSuffixAndExportRestoresNameBesideATakenOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File ext = Environment.getExternalStorageDirectory();
        File clip = new File(ext, "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{1, 2, 3});
        }
        File vault = new File(FileUtil.getUserSubDir(context, "Video"));
        FileUtil.moveOrCopyFiles(clip, vault, context, true);
        File hidden = new File(vault, "clip.mp4tfq");
        assertTrue(hidden.exists());
        assertFalse(clip.exists());

        File videoDir = new File(ext, "video");
        videoDir.mkdirs();
        new File(videoDir, "clip.mp4").createNewFile();
        FileUtil.moveOrCopyFiles(hidden, videoDir, context, false);
        assertFalse(hidden.exists());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(videoDir, "clip(1).mp4").toPath()));
    }
}
