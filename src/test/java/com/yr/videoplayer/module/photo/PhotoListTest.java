package com.yr.videoplayer.module.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;

import com.tfq.localvideo.R;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.file.BigPhotoDialog;
import com.yr.videoplayer.AppTestSupport;

/** The photo list shows, opens and deletes the host's images; the picker takes up to nine. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoListTest {
    @Before
    public void setUp() {
        AppTestSupport.returningUser();
        PhotoTestSupport.setUpMedia();
    }

    @Test
    public void listOpensBigPhotoAndDeletesAfterConfirm() throws Exception {
        for (int i = 0; i < 3; i++) PhotoTestSupport.Media.rows.add(PhotoTestSupport.png("p" + i + ".png", 40, 40, 0xFF00FF00).getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_PhotoList.class).putExtra("type", "photo");
        Activity_PhotoList list = Robolectric.buildActivity(Activity_PhotoList.class, intent).setup().get();
        PhotoTestSupport.waitUntil(() -> list.gridView.getChildCount() == 3);

        list.gridView.performItemClick(list.gridView.getChildAt(0), 0, 0);
        Dialog big = ShadowDialog.getLatestDialog();
        assertTrue(big instanceof BigPhotoDialog && big.isShowing());
        big.findViewById(R.id.image_view).performClick();
        assertFalse(big.isShowing());

        String first = ((com.yr.videoplayer.module.photo.bean.PhotoInfo) list.dataList.get(0)).getPath();
        list.gridView.getChildAt(0).findViewById(R.id.iv_del).performClick();
        PhotoTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != big);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_right).performClick();
        PhotoTestSupport.waitUntil(() -> list.gridView.getChildCount() == 2);
        assertFalse(new File(first).exists());
        assertEquals(2, PhotoTestSupport.Media.rows.size());
    }

    @Test
    public void pickerTakesNineRefusesTheTenthAndReturnsThem() throws Exception {
        for (int i = 0; i < 10; i++) PhotoTestSupport.Media.rows.add(PhotoTestSupport.png("s" + i + ".png", 20, 20, 0xFF0000FF).getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_PhotoScan.class).putExtra("type", "encrypt_photo");
        Activity_PhotoScan scan = Robolectric.buildActivity(Activity_PhotoScan.class, intent).setup().get();
        PhotoTestSupport.waitUntil(() -> scan.gridView.getAdapter() != null && scan.gridView.getChildCount() > 0);

        GridView grid = scan.gridView;
        for (int i = 0; i < 10; i++) {
            grid.getAdapter().getView(i, null, grid).findViewById(R.id.iv_photo_scan_check).performClick();
        }
        assertEquals(9, scan.selectedList.size());
        assertEquals("最多只能选择9个", ShadowToast.getTextOfLatestToast());

        scan.findViewById(R.id.tv_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals(9, ((ArrayList<?>) shadowOf(scan).getResultIntent().getSerializableExtra("bean")).size());
    }
}
