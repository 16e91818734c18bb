/*
 * An update listener shared by two unrelated animations, picked by mode, with the target typed
 * only as a KeyEvent.Callback and cast per mode. Mode 0 treats the target as the danmaku activity
 * and rebuilds a moving 12-stop gradient shader on its text each frame, using size as the width
 * unit. Any other mode treats the target as a floating player window and moves it to the animated
 * x, with size as the fixed y.
 */
package app.listener2;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.music.player.lib.view.MusicPlayerWindow;
import com.yr.videoplayer.module.tool.activity.Activity_Danmaku;

public final class GradientWindowUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final KeyEvent.Callback target;
    public final int size;

    public GradientWindowUpdater(KeyEvent.Callback target, int size, int mode) {
        this.mode = mode;
        this.target = target;
        this.size = size;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int size = this.size;
        KeyEvent.Callback keyEventCallback = target;
        switch (mode) {
            case 0: {
                float value = (Float) (animator.getAnimatedValue());
                Activity_Danmaku activity = (Activity_Danmaku) keyEventCallback;
                // Even stops cycle hue at full saturation. Odd stops take hue (phase × 120 + 180)
                // mod 360 and saturation wave × 0.8, so they contrast with their neighbours.
                int[] colorArray = new int[12];
                float[] positionArray = new float[12];
                for (int i = 0; i < 12; ++i) {
                    float index = i;
                    float offset = 0.083f * index;
                    float phase = value + offset;
                    // Pulsing factor between 0.4 and 1.0 for the odd color stops
                    float wave = (float) Math.sin(i * Math.PI / 6.0 + value * Math.PI * 4.0) * 0.3f + 0.7f;
                    if (i % 2 == 0) {
                        // At value 0, stop 0 has hue 0, while stop 1 has hue about 190 and wave
                        // sin(π/6)·0.3+0.7 = 0.85, giving saturation 0.68.
                        colorArray[i] = Color.HSVToColor(new float[]{(value * 2.0f + offset) * 360.0f % 360.0f, 1.0f, 1.0f});
                    } else {
                        colorArray[i] = Color.HSVToColor(new float[]{(phase * 120.0f + 180.0f) % 360.0f, wave * 0.8f, 0.9f});
                    }
                    // Stops are spread evenly from 0 to 1, with stop i at i/11.
                    positionArray[i] = index / 11.0f;
                }
                float width = (float) size;
                // The gradient spans two widths starting at value × width, so it slides right as
                // value rises; CLAMP extends the edge colours outside that span.
                LinearGradient linearGradient = new LinearGradient(value * width, 0.0f, (value + 2.0f) * width, 0.0f, colorArray, positionArray, Shader.TileMode.CLAMP);
                // Setting the shader on the paint does not repaint the view by itself, hence the
                // invalidate.
                activity.textView.getPaint().setShader(linearGradient);
                activity.textView.invalidate();
                break;
            }
            default: {
                int x = (Integer) (animator.getAnimatedValue());
                MusicPlayerWindow window = (MusicPlayerWindow) keyEventCallback;
                WindowManager.LayoutParams layoutParams = window.g;
                layoutParams.x = x;
                layoutParams.y = size;
                window.f.updateViewLayout(window, layoutParams);
            }
        }

    }
}
