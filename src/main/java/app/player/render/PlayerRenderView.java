package app.player.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.player.PlayerBase;

/**
 * The surface a decoder session draws on. It hands its surface to the session while it exists,
 * sizes itself to the video by the zoom mode (0 fit inside, 1 fill and crop, 2 stretch) and
 * mirrors the picture on request.
 */
public class PlayerRenderView extends SurfaceView implements SurfaceHolder.Callback {
    public PlayerBase player;
    public int videoWidth;
    public int videoHeight;
    public int zoomMode;

    public PlayerRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setPlayer(PlayerBase player) {
        this.player = player;
        if (player != null && getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            player.setDisplay(getHolder());
        }
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    public void setZoomMode(int zoomMode) {
        this.zoomMode = zoomMode;
        requestLayout();
    }

    public void setMirror(boolean mirror) {
        setScaleX(mirror ? -1f : 1f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0 && zoomMode != 2 && width > 0 && height > 0) {
            // fit: the smaller scale keeps the whole picture; crop: the larger one fills the box
            float scale = zoomMode == 1
                    ? Math.max(width / (float) videoWidth, height / (float) videoHeight)
                    : Math.min(width / (float) videoWidth, height / (float) videoHeight);
            width = Math.round(videoWidth * scale);
            height = Math.round(videoHeight * scale);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
