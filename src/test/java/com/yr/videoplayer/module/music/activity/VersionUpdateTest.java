package com.yr.videoplayer.module.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tfq.localvideo.R;
import com.yr.videoplayer.AppTestSupport;
import com.yr.videoplayer.module.music.utils.FileUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.version.VersionChecker;
import standin.UpdateApiServer;

/** A newer version is offered, downloaded with progress and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private UpdateApiServer server;

    private UpdateApiServer serve(int versionCode) throws Exception {
        File apk = tmp.newFile("video-2.0.apk");
        Files.write(apk.toPath(), new byte[300 * 1024]);
        server = new UpdateApiServer(apk, versionCode, "2.0.0", "修复问题");
        System.setProperty("app.api.base", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the check or download on OkHttp's threads has posted its result. */
    private static Intent waitForActivity(Application app) throws InterruptedException {
        Intent[] next = new Intent[1];
        shadowOf(Looper.getMainLooper()).idle();
        // 60 looks in all, 50 ms apart
        AppTestSupport.waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 0, 50, 59);
        return next[0];
    }

    @After
    public void stop() {
        if (server != null) server.stop();
        System.clearProperty("app.api.base");
    }

    @Test
    public void newerVersionIsDownloadedAndOffered() throws Exception {
        serve(2);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        VersionChecker.getInstance().update("");
        Intent offer = waitForActivity(app);
        VersionUpdateActivity a = Robolectric.buildActivity(VersionUpdateActivity.class, offer).setup().get();
        assertEquals("发现新版本 2.0.0", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());

        a.findViewById(R.id.btn_next).performClick();
        assertFalse(a.actionButton.isEnabled());
        Intent install = waitForActivity(app);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(100, a.progressBar.getProgress());
        assertEquals("300.00KB/300.00KB", a.progressText.getText().toString());
        assertEquals(a.getString(R.string.text_version_download_finlsh), a.statusText.getText().toString());
    }

    @Test
    public void sameVersionIsNotOfferedAndAStoppedServerEndsInTheError() throws Exception {
        serve(1);
        Application app = RuntimeEnvironment.getApplication();
        VersionChecker.getInstance().update("");
        assertNull(waitForActivity(app));

        Intent offer = new Intent(app, VersionUpdateActivity.class);
        offer.putExtra(VersionUpdateActivity.EXTRA_INFO, new com.google.gson.Gson().fromJson(
                "{\"version_code\":2,\"version_name\":\"2.0.0\",\"down_url\":\"" + server.baseUrl() + "/jwl/version/file/video-2.0.apk\"}",
                com.yr.videoplayer.module.music.bean.VersionInfo.class));
        VersionUpdateActivity a = Robolectric.buildActivity(VersionUpdateActivity.class, offer).setup().get();
        server.stop();
        a.findViewById(R.id.btn_next).performClick();
        AppTestSupport.waitUntil(() -> a.actionButton.isEnabled(), 0, 50, 100);
        assertEquals(a.getString(R.string.text_version_download_error), a.actionButton.getText().toString());
        assertEquals("1023B 1.50KB", FileUtils.formatFileSize(1023) + " " + FileUtils.formatFileSize(1536));
    }
}
