package com.yr.videoplayer.module.encrypt;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tfq.localvideo.R;
import com.yr.videoplayer.AppTestSupport;
import com.yr.videoplayer.module.encrypt.activity.Activity_Encryption;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Photo;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Video;
import com.yr.videoplayer.module.photo.bean.CheckedPhotoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.file.FileUtil;

/** The vault lists, imports, exports and deletes hidden files. */
@RunWith(RobolectricTestRunner.class)
public class VaultContentsTest {

    /** A later launch: consent was given before, so App.initSdk has set the SDKs up. */
    @Before
    public void consentGiven() {
        AppTestSupport.returningUser();
    }

    static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_photo_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(Activity_Encryption vault, Class<T> type) {
        for (Fragment f : vault.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void vaultListsImportsExportsAndDeletes() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context app = RuntimeEnvironment.getApplication();
        File videos = new File(FileUtil.getUserSubDir(app, "Video"));
        write(new File(videos, "clip.mp4tfq"));
        write(new File(FileUtil.getUserSubDir(app, "图片"), "cat.jpgtfq"));
        File picked = write(new File(Environment.getExternalStorageDirectory(), "new.mp4"));

        Activity_Encryption vault = Robolectric.buildActivity(Activity_Encryption.class).setup().get();
        idleMainLooper(100, MILLISECONDS);
        Fm_Encrypt_Video video = page(vault, Fm_Encrypt_Video.class);
        row(video.recyclerView, "clip.mp4");
        vault.findViewById(R.id.tv_encrypt_photo).performClick();
        idleMainLooper(100, MILLISECONDS);
        assertEquals(1, vault.viewPager.getCurrentItem());
        row(page(vault, Fm_Encrypt_Photo.class).recyclerView, "cat.jpg");

        video.requireView().findViewById(R.id.iv_import).performClick();
        ShadowActivity.IntentForResult request = shadowOf(vault).getNextStartedActivityForResult();
        assertEquals("encrypt_video", request.intent.getStringExtra("type"));
        CheckedPhotoBean bean = new CheckedPhotoBean();
        bean.set_path(picked.getPath());
        ArrayList<CheckedPhotoBean> beans = new ArrayList<>();
        beans.add(bean);
        shadowOf(vault).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("bean", beans));
        idleMainLooper(100, MILLISECONDS);
        assertFalse(picked.exists());
        assertTrue(new File(videos, "new.mp4tfq").exists());

        row(video.recyclerView, "clip.mp4").findViewById(R.id.tv_export).performClick();
        AppTestSupport.confirmDialog(100);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "video/clip.mp4").exists());
        assertFalse(new File(videos, "clip.mp4tfq").exists());

        row(video.recyclerView, "new.mp4").findViewById(R.id.tv_del).performClick();
        AppTestSupport.confirmDialog(100);
        assertFalse(new File(videos, "new.mp4tfq").exists());
        assertEquals(0, video.recyclerView.getAdapter().getItemCount());
    }
}
