package com.android.iplayer.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.iplayer.widget.VideoPlayer;
import com.android.iplayer.widget.view.WindowPlayerFloatView;

import java.io.File;

import app.download2.ScreenUtils;
import app.floatwindow.FloatWindowController;
import app.orientation.OrientationChangeListener;
import app.player.PlayerBase;
import app.player.listener.PlayerCallback;
import app.player.render.PlayerRenderView;
import app.player2.MediaPlayerImpl;
import app.player3.PlayerStateUtils;
import playback.PlayerEventListener;

/**
 * Stand-in for the video-player library's player view (com.android.iplayer, not served by any
 * registry), written from the app's callers. It plays its data source through the decoder session
 * the screen's PlayerCallback (b_4) creates (else its own, app.player2.MediaPlayerImpl over the
 * system MediaPlayer), on the callback's render view or a PlayerRenderView
 * of its own, driven by the presenter h (playback.PlayerEventListener), and hands every state
 * (PlayerStateUtils values) and the progress to its controller a. c is the screen mode: 0 in its
 * layout, 1 full screen, 2 in the float window.
 */
public class BasePlayer extends FrameLayout {
    public BaseController a;
    public final Presenter h = new Presenter();
    public PlayerCallback b_4;
    public int c;

    public String dataSource;
    public boolean loop;
    public float speed = 1f;
    public int zoomMode;
    public boolean mute;
    public boolean mirror;
    public boolean autoChangeOrientation;
    public boolean landscapeWindowTranslucent;
    public boolean mobileNetwork;
    public boolean interceptAudioFocus;
    public PlayerRenderView renderView;
    public OrientationChangeListener orientationListener;
    public ViewGroup screenParent;
    public int screenIndex;
    public ViewGroup.LayoutParams screenParams;

    /** The presenter of this player: it passes states and progress on to the controller. */
    public class Presenter extends PlayerEventListener {
        public int videoWidth;
        public int videoHeight;

        public int getVideoWidth() {
            return videoWidth;
        }

        public int getVideoHeight() {
            return videoHeight;
        }

        @Override
        public void notifyState(int state, String message) {
            super.notifyState(state, message);
            setKeepScreenOn(state == PlayerStateUtils.STATE_ON_PLAY || state == PlayerStateUtils.STATE_BUFFER);
            if (a != null) {
                a.a(state, message);
            }
        }

        @Override
        public void onProgress(long position, long duration, int buffer) {
            if (a != null) {
                a.onProgress(position, duration);
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            super.onVideoSizeChanged(width, height);
        }
    }

    public BasePlayer(Context context) {
        this(context, null);
    }

    public BasePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setController(BaseController controller) {
        if (a != null) {
            removeView(a);
        }
        a = controller;
        if (controller != null) {
            controller.attachPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.onScreenMode(c);
        }
    }

    public BaseController getController() {
        return a;
    }

    public void setOnPlayerActionListener(PlayerCallback callback) {
        b_4 = callback;
        h.callback = callback;
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    public void setDataSource(File file) {
        dataSource = file == null ? null : file.getAbsolutePath();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        h.setLoop(loop);
    }

    public void setZoomModel(int zoomMode) {
        this.zoomMode = zoomMode;
        if (renderView != null) {
            renderView.setZoomMode(zoomMode);
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        h.setSpeed(speed);
    }

    /** Mute. */
    public void m(boolean mute) {
        this.mute = mute;
        h.setMute(mute);
    }

    /** Mirror the picture. */
    public void l(boolean mirror) {
        this.mirror = mirror;
        if (renderView != null) {
            renderView.setMirror(mirror);
        }
    }

    public void setProgressCallBackSpaceTime(int ms) {
        h.progressSpace = ms;
    }

    public void setAutoChangeOrientation(boolean auto) {
        autoChangeOrientation = auto;
        if (auto && orientationListener == null) {
            orientationListener = new OrientationChangeListener(getContext());
            orientationListener.player = this;
        }
        if (orientationListener != null) {
            if (auto && orientationListener.canDetectOrientation()) {
                orientationListener.enable();
            } else {
                orientationListener.disable();
            }
        }
    }

    public void setLandscapeWindowTranslucent(boolean translucent) {
        landscapeWindowTranslucent = translucent;
    }

    public void setMobileNetwork(boolean allowed) {
        mobileNetwork = allowed;
    }

    public void setInterceptTAudioFocus(boolean intercept) {
        interceptAudioFocus = intercept;
    }

    public Presenter getVideoPlayer() {
        return h;
    }

    public long getDuration() {
        return h.mediaPlayer != null ? h.mediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return h.mediaPlayer != null ? h.mediaPlayer.getCurrentPosition() : 0;
    }

    /** Starts playing the data source from the beginning. */
    public void q() {
        if (TextUtils.isEmpty(dataSource)) {
            h.notifyState(PlayerStateUtils.STATE_ERROR, "no data source");
            return;
        }
        PlayerBase session = b_4 != null ? b_4.createPlayerSession() : null;
        if (session == null) {
            MediaPlayerImpl impl = new MediaPlayerImpl(getContext());
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(impl);
            mediaPlayer.setOnCompletionListener(impl);
            mediaPlayer.setOnErrorListener(impl);
            mediaPlayer.setOnInfoListener(impl);
            mediaPlayer.setOnBufferingUpdateListener(impl);
            mediaPlayer.setOnSeekCompleteListener(impl);
            mediaPlayer.setOnVideoSizeChangedListener(impl);
            impl.mediaPlayer = mediaPlayer;
            session = impl;
        }
        PlayerRenderView view = b_4 != null ? b_4.createRenderView() : null;
        if (view == null) {
            view = new PlayerRenderView(getContext(), null);
        }
        if (renderView != null) {
            renderView.setPlayer(null);
            removeView(renderView);
        }
        renderView = view;
        addView(view, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        view.setZoomMode(zoomMode);
        view.setMirror(mirror);
        h.renderView = view;
        h.loop = loop;
        h.speed = speed;
        h.muted = mute;
        if (interceptAudioFocus) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        h.open(session, dataSource);
    }

    public boolean b() {
        return h.isPlaying();
    }

    /** Resumes after a pause. */
    public void i() {
        if (h.state == PlayerStateUtils.STATE_PAUSE || h.state == PlayerStateUtils.STATE_ON_PAUSE) {
            h.resume();
        }
    }

    /** Pauses while the screen is away. */
    public void f() {
        if (h.isPlaying()) {
            h.mediaPlayer.pause();
            h.stopProgress();
            h.notifyState(PlayerStateUtils.STATE_ON_PAUSE, "");
        }
    }

    /** Plays or pauses; after the end or an error it starts again. */
    public void o() {
        if (h.isPlaying()) {
            h.pause();
        } else if (h.state == PlayerStateUtils.STATE_PAUSE || h.state == PlayerStateUtils.STATE_ON_PAUSE) {
            h.resume();
        } else if (h.mediaPlayer == null || h.state == PlayerStateUtils.STATE_COMPLETION
                || h.state == PlayerStateUtils.STATE_ERROR) {
            q();
        }
    }

    public void k(long position) {
        h.seekTo(position);
    }

    /** Stops and releases the session, ready for another data source. */
    public void h() {
        if (renderView != null) {
            renderView.setPlayer(null);
        }
        h.release();
        h.notifyState(PlayerStateUtils.STATE_RESET, "");
    }

    /** Releases everything; the player is not used again. */
    public void d() {
        h();
        if (orientationListener != null) {
            orientationListener.disable();
        }
        if (interceptAudioFocus) {
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
        }
        h.notifyState(PlayerStateUtils.STATE_DESTROY, "");
    }

    /** The device turned to degrees (OrientationChangeListener). */
    public void e(int degrees) {
        if (!autoChangeOrientation || degrees < 0 || c == 2 || h.locked) {
            return;
        }
        if (c == 0 && b() && ((degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300))) {
            startFullScreen();
        } else if (c == 1 && (degrees < 30 || degrees > 330)) {
            j();
        }
    }

    private void leaveParent() {
        if (getParent() instanceof ViewGroup) {
            screenParent = (ViewGroup) getParent();
            screenIndex = screenParent.indexOfChild(this);
            screenParams = getLayoutParams();
            screenParent.removeView(this);
        }
    }

    private void setScreenMode(int mode) {
        c = mode;
        if (a != null) {
            a.onScreenMode(mode);
        }
        if (b_4 != null) {
            b_4.onScreenModeChanged(mode == 1);
        }
    }

    /** Shows the player over the whole screen in landscape. */
    public void startFullScreen() {
        Activity activity = ScreenUtils.getInstance().getActivity(getContext());
        if (activity == null || c == 1) {
            return;
        }
        leaveParent();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (landscapeWindowTranslucent && Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setScreenMode(1);
    }

    /** Leaves full screen: the player goes back into its layout in portrait. */
    public void j() {
        Activity activity = ScreenUtils.getInstance().getActivity(getContext());
        if (c != 1) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (screenParent != null) {
            screenParent.addView(this, screenIndex, screenParams);
        }
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setScreenMode(0);
    }

    /**
     * Moves the player into the float window (app.floatwindow.FloatWindowController), with rounded
     * corners of radius and the background colour; false when the window cannot be shown.
     */
    public boolean p(int radius, int bgColor) {
        if (c == 1) {
            j();
        }
        boolean shown = FloatWindowController.getInstance().show(getContext(), (VideoPlayer) this, radius, bgColor);
        if (shown) {
            setScreenMode(2);
        }
        return shown;
    }

    /** Closes the float window the player is in, through the window's listener. */
    public void closeWindow() {
        if (getParent() instanceof WindowPlayerFloatView && ((WindowPlayerFloatView) getParent()).i != null) {
            ((WindowPlayerFloatView) getParent()).i.onClose();
        }
    }

    public void onLockChanged(boolean locked) {
        h.setLocked(locked);
        if (b_4 != null) {
            b_4.onLockStateChanged(locked);
        }
    }
}
