// Stand-in for razerdp.blur.BlurImageView (BasePopup, not served by any registry), written from this app's callers; short names are the ones the callers use.
package razerdp.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view that shows a blurred copy of the bitmap d. */
public class BlurImageView extends ImageView {
    public Bitmap d;

    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps source in d and shows it blurred (scaled down 4x, then box-blurred). */
    public void d(Bitmap source) {
        d = source;
        if (source == null) {
            setImageBitmap(null);
            return;
        }
        int w = Math.max(1, source.getWidth() / 4);
        int h = Math.max(1, source.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] px = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(px, w, h, 1, w, 4);
            boxBlur(px, h, w, w, 1, 4);
        }
        small.setPixels(px, 0, w, 0, 0, w, h);
        setImageBitmap(small);
    }

    /** Averages each pixel with r neighbours on each side along lines of length len. */
    private static void boxBlur(int[] px, int len, int lines, int step, int lineStep, int r) {
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                line[i] = px[base + i * step];
            }
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int j = Math.max(0, i - r); j <= Math.min(len - 1, i + r); j++) {
                    int c = line[j];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                px[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
