package com.yr.videoplayer.module.photo.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import com.tfq.localvideo.R;
import com.yr.videoplayer.module.photo.PhotoTestSupport;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Two images stack into one PNG with a 20 px gap and are saved; one image is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSpliceTest {
    File wide, narrow;

    @Before
    public void setUp() throws Exception {
        PhotoTestSupport.setUpTool();
        PhotoTestSupport.setUpMedia();
        wide = PhotoTestSupport.png("wide.png", 200, 100, 0xFFFF0000);
        narrow = PhotoTestSupport.png("narrow.png", 100, 100, 0xFF0000FF);
    }

    @Test
    public void spliceTwoAndSave() throws Exception {
        Activity_ImageSplice2 splice = Robolectric.buildActivity(Activity_ImageSplice2.class).setup().get();
        splice.findViewById(R.id.btn_select).performClick();
        PhotoTestSupport.pick(splice, wide);
        PhotoTestSupport.waitUntil(() -> true);
        splice.findViewById(R.id.btn_splice).performClick();
        assertEquals("至少需要2张图片才能拼接", ShadowToast.getTextOfLatestToast());

        PhotoTestSupport.waitUntil(() -> true);
        splice.findViewById(R.id.btn_select).performClick();
        PhotoTestSupport.pick(splice, narrow);
        PhotoTestSupport.waitUntil(() -> true);
        splice.findViewById(R.id.btn_splice).performClick();
        PhotoTestSupport.waitUntil(() -> splice.resultBitmap != null && splice.progressBar.getVisibility() == View.GONE);
        // The host's MediaStore.Images.Media.getBitmap hands back 100x100 bitmaps (the real sizes are
        // checked in SpliceSizeTest): two of them with the 20 px gap.
        assertEquals(100, splice.resultBitmap.getWidth());
        assertEquals(100 + 20 + 100, splice.resultBitmap.getHeight());

        PhotoTestSupport.waitUntil(() -> true);
        splice.findViewById(R.id.btn_save).performClick();
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/Spliced");
        PhotoTestSupport.waitUntil(() -> dir.list() != null && dir.list().length == 1 && dir.listFiles()[0].length() > 0);
    }

    @Test
    public void firstVersionSplicesAtOnce() throws Exception {
        Activity_ImageSplice splice = Robolectric.buildActivity(Activity_ImageSplice.class).setup().get();
        splice.findViewById(R.id.btn_select).performClick();
        PhotoTestSupport.pick(splice, wide, narrow);
        PhotoTestSupport.waitUntil(() -> splice.previewImage.getDrawable() != null);
        assertNotNull(splice.resultBitmap);
        assertEquals(100 + 20 + 100, splice.resultBitmap.getHeight());
        assertTrue(splice.saveButton.getVisibility() == View.VISIBLE);
    }
}
