package app.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.hjq.toast.Toaster;
import com.yr.videoplayer.module.photo.tool.Activity_ImageFilter;

import java.io.ByteArrayOutputStream;

import app.file.Logger2;
import app.player.util.PlayerHelper;

/**
 * The filter screen's workers, run off the UI thread: 0 saves the result to the gallery (a
 * compressed result as its JPEG, any other as PNG), 1 sketch, 3 compress (JPEG quality 50), 4 blur
 * with the slider value as radius, 5 grayscale. A filter always works on the picked source; its
 * output becomes the result and the preview, the save button shows, and the progress is hidden, on
 * the UI thread.
 */
public final class InstallFinishHelper implements Runnable {
    public final int mode;
    public final Activity_ImageFilter activity;

    public InstallFinishHelper(Activity_ImageFilter activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final Activity_ImageFilter act = activity;
        if (mode == 0) {
            String path = null;
            try {
                path = act.compressedJpeg != null ? PlayerHelper.saveImageToGallery(act, act.compressedJpeg, ".jpg")
                        : PlayerHelper.saveBitmapToGallery(act, act.resultBitmap);
            } catch (Exception e) {
                Logger2.logW("保存图片失败: " + e.getMessage());
            }
            final String saved = path;
            act.runOnUiThread(() -> {
                act.progressBar.setVisibility(View.GONE);
                Toaster.show(saved != null ? "已保存到图库: " + saved : "保存失败");
            });
            return;
        }
        Bitmap result = null;
        byte[] jpeg = null;
        try {
            Bitmap source = act.sourceBitmap;
            switch (mode) {
                case 1:
                    result = sketch(source);
                    break;
                case 3: {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    source.compress(Bitmap.CompressFormat.JPEG, 50, out);
                    jpeg = out.toByteArray();
                    result = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                    break;
                }
                case 4:
                    result = blur(source, act.effectValue);
                    break;
                default:
                    result = grayscale(source);
                    break;
            }
        } catch (Exception | OutOfMemoryError e) {
            Logger2.logW("处理图片失败: " + e.getMessage());
        }
        final Bitmap done = result;
        final byte[] doneJpeg = jpeg;
        act.runOnUiThread(() -> {
            act.progressBar.setVisibility(View.GONE);
            if (act.loadingAnimation != null && act.loadingAnimation.isShowing()) {
                act.loadingAnimation.dismiss();
            }
            if (done == null) {
                Toaster.show("处理失败");
                return;
            }
            if (act.resultBitmap != null && act.resultBitmap != act.sourceBitmap && !act.resultBitmap.isRecycled()) {
                act.resultBitmap.recycle();
            }
            act.resultBitmap = done;
            act.compressedJpeg = doneJpeg;
            act.previewImage.setImageBitmap(done);
            act.saveButton.setVisibility(View.VISIBLE);
        });
    }

    static int[] pixels(Bitmap bitmap) {
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return px;
    }

    static Bitmap toBitmap(int[] px, int width, int height) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, width, 0, 0, width, height);
        return out;
    }

    static int luma(int c) {
        return (299 * ((c >> 16) & 0xFF) + 587 * ((c >> 8) & 0xFF) + 114 * (c & 0xFF)) / 1000;
    }

    public static Bitmap grayscale(Bitmap source) {
        int[] px = pixels(source);
        for (int i = 0; i < px.length; i++) {
            int y = luma(px[i]);
            px[i] = (px[i] & 0xFF000000) | (y << 16) | (y << 8) | y;
        }
        return toBitmap(px, source.getWidth(), source.getHeight());
    }

    /** Box blur of the given radius, one horizontal and one vertical pass (radius 0 copies). */
    public static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth(), h = source.getHeight();
        int[] px = pixels(source);
        if (radius > 0) {
            px = boxPass(px, w, h, radius, true);
            px = boxPass(px, w, h, radius, false);
        }
        return toBitmap(px, w, h);
    }

    static int[] boxPass(int[] in, int w, int h, int r, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        long[][] sum = new long[4][len + 1];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int c = in[horizontal ? line * w + i : i * w + line];
                for (int ch = 0; ch < 4; ch++) {
                    sum[ch][i + 1] = sum[ch][i] + ((c >>> (24 - 8 * ch)) & 0xFF);
                }
            }
            for (int i = 0; i < len; i++) {
                int from = Math.max(0, i - r), to = Math.min(len - 1, i + r), n = to - from + 1, c = 0;
                for (int ch = 0; ch < 4; ch++) {
                    c |= (int) ((sum[ch][to + 1] - sum[ch][from]) / n) << (24 - 8 * ch);
                }
                out[horizontal ? line * w + i : i * w + line] = c;
            }
        }
        return out;
    }

    /** Pencil sketch: the gray image colour-dodged with its blurred negative. */
    public static Bitmap sketch(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] gray = pixels(grayscale(source));
        int[] inverted = new int[gray.length];
        for (int i = 0; i < gray.length; i++) {
            inverted[i] = (gray[i] & 0xFF000000) | (~gray[i] & 0x00FFFFFF);
        }
        int[] blurred = boxPass(boxPass(inverted, w, h, 5, true), w, h, 5, false);
        int[] px = new int[gray.length];
        for (int i = 0; i < gray.length; i++) {
            int base = gray[i] & 0xFF, top = blurred[i] & 0xFF;
            int v = top >= 255 ? 255 : Math.min(255, base * 255 / (255 - top));
            px[i] = (gray[i] & 0xFF000000) | (v << 16) | (v << 8) | v;
        }
        return toBitmap(px, w, h);
    }
}
