package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Spliced images are scaled to the narrowest width and stacked with 20 px gaps; ten are too many. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpliceSizeTest {
    static Bitmap bitmap(int width, int height, int color) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void narrowestWidthAndHeightsPlusGaps() {
        Bitmap out = AppUtils.spliceBitmaps(new ArrayList<>(Arrays.asList(bitmap(200, 100, Color.RED), bitmap(100, 100, Color.BLUE))));
        assertEquals(100, out.getWidth());
        assertEquals(50 + 20 + 100, out.getHeight());
        assertEquals(Color.RED, out.getPixel(50, 25));
        assertEquals(Color.BLUE, out.getPixel(50, 120));
        ArrayList<Bitmap> ten = new ArrayList<>();
        for (int i = 0; i < 10; i++) ten.add(bitmap(10, 10, Color.RED));
        assertNull(AppUtils.spliceBitmaps(ten));
    }
}
