package com.yr.videoplayer.module.photo.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.tfq.localvideo.R;
import com.yr.videoplayer.module.photo.PhotoTestSupport;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J17: blur (by the slider), grayscale, sketch and compress each change the preview; save writes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFilterTest {
    Activity_ImageFilter screen;

    @Before
    public void setUp() {
        PhotoTestSupport.setUpTool();
    }

    Bitmap apply(int button) throws Exception {
        Bitmap before = screen.resultBitmap;
        PhotoTestSupport.waitUntil(() -> true);
        screen.findViewById(button).performClick();
        PhotoTestSupport.waitUntil(() -> screen.resultBitmap != before && screen.progressBar.getVisibility() == View.GONE);
        return screen.resultBitmap;
    }

    @Test
    public void filtersChangePreviewAndSaveWritesIt() throws Exception {
        Bitmap halves = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.RED);
        for (int y = 0; y < 100; y++) for (int x = 50; x < 100; x++) halves.setPixel(x, y, Color.BLUE);
        File file = new File(Environment.getExternalStorageDirectory(), "halves.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            halves.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen = Robolectric.buildActivity(Activity_ImageFilter.class).setup().get();
        screen.findViewById(R.id.btn_select_image).performClick();
        PhotoTestSupport.pick(screen, file);
        PhotoTestSupport.waitUntil(() -> screen.sourceBitmap != null);

        int blurred = apply(R.id.btn_blur).getPixel(50, 50);
        assertTrue(Color.red(blurred) > 0 && Color.blue(blurred) > 0);
        screen.effectSeekBar.setProgress(2);
        assertEquals(Color.BLUE, apply(R.id.btn_blur).getPixel(55, 50));

        int gray = apply(R.id.btn_grayscale).getPixel(10, 10);
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
        Bitmap sketch = apply(R.id.btn_sketch);
        assertTrue(sketch.getPixel(10, 10) != Color.RED);
        apply(R.id.btn_compress);

        PhotoTestSupport.waitUntil(() -> true);
        screen.saveButton.performClick();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        PhotoTestSupport.waitUntil(() -> pictures.list() != null && pictures.list().length == 1);
    }
}
