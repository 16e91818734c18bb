package com.yr.videoplayer.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tfq.localvideo.R;
import com.yr.videoplayer.AppTestSupport;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.FeedbackApiServer;

/** The feedback form refuses empty text and bad phone numbers and posts a valid form. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private static FeedbackApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new FeedbackApiServer(0);
        System.setProperty("app.api.base", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    private static String submit(Activity_PbFeedback activity, String text, String phone) {
        activity.problemEdit.setText(text);
        activity.telEdit.setText(phone);
        activity.commitButton.performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void refusesBadInputAndPostsValidForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.returningUser();
        Activity_PbFeedback activity = Robolectric.buildActivity(Activity_PbFeedback.class).setup().get();

        assertEquals("提交的内容不能为空", submit(activity, " ", "13800138000"));
        assertEquals("手机号不能为空", submit(activity, "播放卡顿", ""));
        assertEquals("您填写的手机号码不正确", submit(activity, "播放卡顿", "12800138000"));
        assertEquals("您填写的手机号码不正确", submit(activity, "播放卡顿", "1380013800"));
        assertTrue(server.received.isEmpty());

        submit(activity, "播放卡顿", "13800138000");
        AppTestSupport.waitUntil(activity::isFinishing, 0, 50, 100);
        assertEquals(1, server.received.size());
        JSONObject sent = new JSONObject(server.received.get(0));
        assertEquals("播放卡顿", sent.getString("desc"));
        assertEquals("13800138000", sent.getString("phone"));
        assertEquals(app.getString(R.string.app_name), sent.getString("appName"));
        assertEquals("反馈提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
