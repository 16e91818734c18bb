package com.android.iplayer.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import player.ProgressListener;

/**
 * Stand-in for the video-player library's controller base (com.android.iplayer, not served by any
 * registry), written from the app's callers: a view laid over the player that holds the control
 * widgets (list d) and hands them the player's state, progress, title and lock state.
 */
public class BaseController extends FrameLayout {

    /** What every control widget takes from its controller (the progress as a ProgressListener). */
    public interface Widget extends ProgressListener {
        void attach(BaseController controller);

        void onPlayerState(int state, String message);

        void showControl(boolean animate);

        void hideControl(boolean animate);

        void onLockChanged(boolean locked);

        void onScreenMode(int screenMode);

        void setTitle(String title);
    }

    /** The control widgets, in the order they were added. */
    public final ArrayList d = new ArrayList();
    public BasePlayer player;
    public String title = "";
    /** Preview length in ms; 0 means the whole video may be watched. */
    public long previewDuration;

    public BaseController(Context context) {
        this(context, null);
    }

    public BaseController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachPlayer(BasePlayer player) {
        this.player = player;
    }

    public void addWidget(View widget) {
        if (widget instanceof Widget && !d.contains(widget)) {
            d.add(widget);
            addView(widget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ((Widget) widget).attach(this);
            ((Widget) widget).setTitle(title);
        }
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        for (Object widget : d) {
            ((Widget) widget).setTitle(this.title);
        }
    }

    /** Hands a player state and its message to every widget. */
    public void a(int state, String message) {
        for (Object widget : d) {
            ((Widget) widget).onPlayerState(state, message);
        }
    }

    public void onProgress(long position, long duration) {
        for (Object widget : d) {
            ((Widget) widget).onProgress(position, duration);
        }
    }

    public void onScreenMode(int screenMode) {
        for (Object widget : d) {
            ((Widget) widget).onScreenMode(screenMode);
        }
    }

    /** Stops hiding the controls on a timer (the user is touching them). */
    public void d() {
    }

    /** Starts hiding the controls on a timer again. */
    public void c() {
    }

    public long getPreViewTotalDuration() {
        return previewDuration;
    }
}
