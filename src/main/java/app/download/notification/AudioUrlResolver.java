package app.download.notification;

import android.content.Context;
import android.graphics.Bitmap;

import com.music.player.lib.bean.AudioBean;
import com.yr.videoplayer.app.App;

import java.util.List;

import app.download2.ScreenUtils;
import util.DisplayUtils;
import java.util.Random;

/**
 * The music screens' helpers: the app context, sizes, time labels, the cover blur and the
 * position of the playing track in a list.
 */
public final class AudioUrlResolver {
    public static volatile AudioUrlResolver instance;
    private static final Random RANDOM = new Random();

    public static AudioUrlResolver getInstance() {
        if (instance == null) {
            synchronized (AudioUrlResolver.class) {
                if (instance == null) {
                    instance = new AudioUrlResolver();
                }
            }
        }
        return instance;
    }

    public static Context getContext() {
        return App.getContext();
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.getInstance().dpToPx(context, dp);
    }

    public int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public String packageName(Context context) {
        return context.getPackageName();
    }

    /** A random index from 0 to last. */
    public static int randomIndex(int last) {
        return last <= 0 ? 0 : RANDOM.nextInt(last + 1);
    }

    /** Milliseconds as mm:ss (hh:mm:ss from one hour on). */
    public String formatTime(long ms) {
        return ScreenUtils.getInstance().formatTime(ms);
    }

    /** Marks the row of audioId selected (the others not) and gives its index, 0 when absent. */
    public int getPlayPosition(List list, long audioId) {
        int position = 0;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                AudioBean audio = (AudioBean) list.get(i);
                audio.setSelected(audio.getAudioId() == audioId);
                if (audio.getAudioId() == audioId) {
                    position = i;
                }
            }
        }
        return position;
    }

    /** Blurs the (small) bitmap in place with a 3x3 box blur. */
    public static void blurBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (w < 3 || h < 3 || !bitmap.isMutable()) {
            return;
        }
        int[] src = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = x + dx, yy = y + dy;
                        if (xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                        int p = src[yy * w + xx];
                        a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff; n++;
                    }
                }
                out[y * w + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        bitmap.setPixels(out, 0, w, 0, 0, w, h);
    }
}
