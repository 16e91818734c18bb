package com.yr.videoplayer.module.photo.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.tfq.localvideo.R;
import com.yr.videoplayer.module.photo.PhotoTestSupport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Blur (by the slider), grayscale, sketch and compress each change the preview; save writes it (after compress, as the JPEG). */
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
        // A band of noise on top, as a photo has (a plain two-colour picture is smaller as PNG than as JPEG).
        Random random = new Random(1);
        for (int y = 0; y < 40; y++) for (int x = 0; x < 100; x++) halves.setPixel(x, y, random.nextInt() | 0xFF000000);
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
        Bitmap compressed = apply(R.id.btn_compress);

        PhotoTestSupport.waitUntil(() -> true);
        screen.saveButton.performClick();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        PhotoTestSupport.waitUntil(() -> pictures.list() != null && pictures.list().length == 1);
        // Saved after compress: the JPEG itself, smaller than a PNG of the same picture.
        File saved = pictures.listFiles()[0];
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        compressed.compress(Bitmap.CompressFormat.PNG, 100, png);
        assertTrue(saved.getName().endsWith(".jpg"));
        assertTrue(saved.length() < png.size());
    }
}
