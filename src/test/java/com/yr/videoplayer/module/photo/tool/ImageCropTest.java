package com.yr.videoplayer.module.photo.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tfq.localvideo.R;
import com.yr.videoplayer.module.photo.PhotoTestSupport;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Both crop screens return the file of the box they show, square for 1:1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCropTest {
    File image;

    @Before
    public void setUp() throws Exception {
        PhotoTestSupport.setUpTool();
        image = PhotoTestSupport.png("crop.png", 400, 300, 0xFFFF0000);
    }

    Bitmap crop(Class<? extends Activity> screen, String ratioKey, int ratio, String resultKey) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("image_path", image.getPath()).putExtra(ratioKey, ratio);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        PhotoTestSupport.waitUntil(() -> true);
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra(resultKey));
    }

    @Test
    public void squareForOneToOneAndTheShownBoxForFree() throws Exception {
        Bitmap square = crop(Activity_ImageCrop.class, "crop_ratio_v2", 1, "cropped_image_path_v2");
        assertEquals(square.getWidth(), square.getHeight());
        Bitmap free = crop(Activity_ImageCrop.class, "crop_ratio_v2", 0, "cropped_image_path_v2");
        assertTrue(free.getWidth() > free.getHeight());

        Bitmap v2Square = crop(Activity_ImageCropV2.class, "crop_ratio", 1, "cropped_image_path");
        assertEquals(300, v2Square.getWidth());
        assertEquals(300, v2Square.getHeight());
        Bitmap v2Free = crop(Activity_ImageCropV2.class, "crop_ratio", 0, "cropped_image_path");
        assertEquals(400, v2Free.getWidth());
        assertEquals(300, v2Free.getHeight());
    }
}
