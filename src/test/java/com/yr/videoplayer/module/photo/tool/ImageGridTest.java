package com.yr.videoplayer.module.photo.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import org.robolectric.shadows.ShadowActivity;

/** Pick, crop 1:1, then 3×3 with rounded corners saves nine tiles (the outer corners white) and 4×4 sixteen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageGridTest {
    @Before
    public void setUp() {
        PhotoTestSupport.setUpTool();
    }

    static File gridDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Grid");
    }

    static int tiles() {
        String[] names = gridDir().list();
        return names == null ? 0 : names.length;
    }

    @Test
    public void pickCropAndSplitSavesTiles() throws Exception {
        Activity_ImageGrid grid = Robolectric.buildActivity(Activity_ImageGrid.class).setup().get();
        grid.findViewById(R.id.btn_select_image).performClick();
        PhotoTestSupport.pick(grid, PhotoTestSupport.png("grid.png", 400, 300, 0xFF00FF00));
        PhotoTestSupport.waitUntil(() -> shadowOf(grid).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult request = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(3003, request.requestCode);
        Activity crop = Robolectric.buildActivity(Activity_ImageCrop.class, request.intent).setup().get();
        PhotoTestSupport.waitUntil(() -> true);
        crop.findViewById(R.id.btn_confirm).performClick();
        shadowOf(grid).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        PhotoTestSupport.waitUntil(() -> grid.pendingFlag > 0 && grid.saveButton.getVisibility() == View.VISIBLE);
        assertEquals(grid.sourceBitmap.getWidth(), grid.sourceBitmap.getHeight());

        grid.cornerSeekBar.setProgress(20);
        grid.findViewById(R.id.btn_grid_3x3).performClick();
        PhotoTestSupport.waitUntil(() -> true);
        grid.saveButton.performClick();
        PhotoTestSupport.waitUntil(() -> tiles() == 9);
        File[] first = gridDir().listFiles((d, n) -> n.endsWith("_1.png"));
        Bitmap tile = BitmapFactory.decodeFile(first[0].getPath());
        assertEquals(Color.WHITE, tile.getPixel(tile.getWidth() - 1, tile.getHeight() - 1));
        assertTrue(Color.green(tile.getPixel(tile.getWidth() / 2, tile.getHeight() / 2)) > 200);

        grid.findViewById(R.id.btn_grid_4x4).performClick();
        PhotoTestSupport.waitUntil(() -> true);
        grid.saveButton.performClick();
        PhotoTestSupport.waitUntil(() -> tiles() == 9 + 16);
    }
}
