package com.yr.videoplayer.module.encrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.encrypt.view.GestureContentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.gesture.GestureListener;
import app.gesture.TouchPoint;

/** The pattern rules: a line over a free node takes it in; a check clears itself for the next try. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GestureRulesTest {
    public static class Host extends BaseActivity {
        @Override
        public int getLayoutId() {
            return R.layout.activity_pwd_edit_layout;
        }
    }

    public static void draw(GestureContentView view, int... ids) {
        int action = MotionEvent.ACTION_DOWN;
        TouchPoint p = null;
        for (int id : ids) {
            p = (TouchPoint) view.nodes.get(id - 1);
            view.gestureDrawline.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.startX, p.startY, 0));
            action = MotionEvent.ACTION_MOVE;
        }
        view.gestureDrawline.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p.startX, p.startY, 0));
    }

    static final StringBuilder events = new StringBuilder();

    static GestureContentView view(boolean verify, String password) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        GestureContentView view = new GestureContentView(host, verify, password, new GestureListener() {
            public void onCancel() { }
            public void onDoubleTap() { events.append("wrong;"); }
            public void onLongPress() { events.append("right;"); }
            public void onMessage(String message) { events.append(message).append(';'); }
            public void onTap() { }
        });
        FrameLayout parent = new FrameLayout(host);
        view.setParentView(parent);
        return view;
    }

    @Test
    public void crossedNodesJoinThePatternAndAClearedViewTakesANewOne() {
        events.setLength(0);
        GestureContentView edit = view(false, "");
        draw(edit, 1, 3, 9, 7);
        GestureContentView verify = view(true, "1236987");
        draw(verify, 1, 2, 3);
        verify.drawPathThenClear(300L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(verify.gestureDrawline.touchEnabled);
        assertEquals(0, verify.gestureDrawline.sequence.length());
        draw(verify, 1, 3, 9, 7);
        assertEquals("1236987;wrong;right;", events.toString());
    }
}
