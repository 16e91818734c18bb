package com.yr.videoplayer.module.photo.tool;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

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

/** Each watermark setting re-renders the preview, and save writes the watermarked image. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageWatermarkTest {
    Activity_ImageWatermark screen;

    @Before
    public void setUp() {
        PhotoTestSupport.setUpTool();
    }

    void changes(Runnable action) throws Exception {
        Bitmap before = screen.resultBitmap;
        action.run();
        PhotoTestSupport.waitUntil(() -> screen.resultBitmap != before);
    }

    @Test
    public void settingsChangePreviewAndSaveWritesIt() throws Exception {
        screen = Robolectric.buildActivity(Activity_ImageWatermark.class).setup().get();
        screen.findViewById(R.id.btn_select_image).performClick();
        PhotoTestSupport.pick(screen, PhotoTestSupport.png("mark.png", 300, 300, 0xFFFFFFFF));
        PhotoTestSupport.waitUntil(() -> screen.resultBitmap != null);
        int[] px = new int[300 * 300];
        screen.resultBitmap.getPixels(px, 0, 300, 0, 0, 300, 300);
        assertTrue(java.util.Arrays.stream(px).anyMatch(c -> c != 0xFFFFFFFF));

        changes(() -> screen.watermarkText.setText("ABC"));
        changes(() -> screen.sizeSeekBar.setProgress(40));
        changes(() -> screen.angleSeekBar.setProgress(90));
        changes(() -> screen.alphaSeekBar.setProgress(200));
        changes(() -> screen.densitySeekBar.setProgress(90));
        changes(() -> ((FrameLayout) screen.colorContainer.getChildAt(1)).getChildAt(1).performClick());

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        screen.saveButton.performClick();
        PhotoTestSupport.waitUntil(() -> screen.progressBar.getVisibility() == View.GONE
                && pictures.list() != null && pictures.list().length == 1);
    }
}
