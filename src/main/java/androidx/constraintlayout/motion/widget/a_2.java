package androidx.constraintlayout.motion.widget;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.yr.videoplayer.main.Activity_Splash;
import com.yr.videoplayer.module.photo.tool.Activity_ImageFilter;
import com.yr.videoplayer.network.model.response.adv.AdvFlagResp;

import app.ad.config.CallbackDispatcher;
import app.api.ResponseHolder;
import app.player.util.PlayerHelper;

/**
 * The app's hand-over steps under the name their callers use. 13: decode the image picked in the
 * filter screen (on a worker thread) and show it; 14: apply the server's ad flags on the splash
 * and go on with its ad; 16: hand an API result to its ResponseHolder.
 */
public final class a_2 implements Runnable {
    public final int mode;
    public final Object target;
    public final Object arg;

    public a_2(int mode, Object target, Object arg) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 13: {
                Activity_ImageFilter activity = (Activity_ImageFilter) target;
                Bitmap bitmap = null;
                try {
                    bitmap = PlayerHelper.decodeSampledBitmap(activity, (Uri) arg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bitmap decoded = bitmap;
                activity.runOnUiThread(() -> {
                    activity.progressBar.setVisibility(View.GONE);
                    if (decoded != null) {
                        activity.sourceBitmap = decoded;
                        activity.previewImage.setImageBitmap(decoded);
                    }
                });
                return;
            }
            case 14: {
                Activity_Splash splash = (Activity_Splash) ((CallbackDispatcher) target).target;
                Activity_Splash.applyAdFlags(splash, (AdvFlagResp) arg);
                Activity_Splash.scheduleSplashAd(splash);
                return;
            }
            default:
                ((ResponseHolder) target).onSuccess(arg);
        }
    }
}
