/*
 * Builds a blurred, darkened backdrop for the jukebox background layout from an audio cover path
 * and shows it in the layout's foreground image. Remote http and https paths are handed to Glide
 * with a CoverBitmapTarget, and the task ends there. Local paths are looked up in
 * CallbackDispatcher's bitmap cache, then its album-art loader, then the bundled default picture.
 * Any failure in cropping or scaling falls back to the default drawable, and the layout's alpha
 * animator is started once the image is in place.
 */
package app.music.ui;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.music.player.lib.view.MusicJukeBoxBackgroundLayout;
import com.tfq.localvideo.R;

import app.download.notification.AudioUrlResolver;
import app.download.notification.CallbackDispatcher;
import app.music.image.CoverBitmapTarget;

public final class CoverLoadTask implements Runnable {
    public final MusicJukeBoxBackgroundLayout background;
    public String path;

    public CoverLoadTask(MusicJukeBoxBackgroundLayout background, String path) {
        this.background = background;
        this.path = path;
    }

    @Override
    public final void run() {
        Drawable drawable;
        // Nothing happens for a null or empty path, or when the layout has no foreground image.
        if (!TextUtils.isEmpty(this.path) && this.background.foregroundImage != null) {
            if (this.path.startsWith("http:") || this.path.startsWith("https:")) {
                Glide.with(this.background.getContext()).asBitmap().load(this.path)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(new CoverBitmapTarget());
                return;
            }
            Bitmap bitmap = CallbackDispatcher.getInstance().getCachedBitmap(this.path);
            if (bitmap == null) {
                bitmap = CallbackDispatcher.loadAlbumArt(this.path);
            }
            if (bitmap == null) {
                bitmap = BitmapFactory
                        .decodeResource(this.background.getResources(), R.drawable.music_default_music_bg);
            }
            AudioUrlResolver.getInstance();
            MusicJukeBoxBackgroundLayout musicJukeBoxBackgroundLayout = this.background;
            int viewWidth = musicJukeBoxBackgroundLayout.viewWidth;
            int viewHeight = musicJukeBoxBackgroundLayout.viewHeight;
            MusicJukeBoxBackgroundLayout musicJukeBoxBackgroundLayout2 = this.background;
            int color = Color.parseColor("#FF999999");
            if (bitmap == null || bitmap.getWidth() <= 0) {
                drawable = null;
            } else {
                // Crop to the view's aspect ratio, then shrink it for a soft, tinted background
                int cropWidth = (int) ((float) (viewWidth * 1.0 / viewHeight * 1.0) * bitmap.getHeight());
                try {
                    // A view that is wider in proportion than the bitmap gives a crop wider than
                    // the bitmap and a negative x, which createBitmap rejects with
                    // IllegalArgumentException, caught below.
                    Bitmap createBitmap = Bitmap.createBitmap(bitmap,
                            (int) ((bitmap.getWidth() - cropWidth) / 2.0), 0, cropWidth, bitmap.getHeight());
                    Bitmap createScaledBitmap = Bitmap
                            .createScaledBitmap(createBitmap, createBitmap.getWidth() / 50, createBitmap.getHeight() / 50, false);
                    AudioUrlResolver.blurBitmap(createScaledBitmap);
                    drawable = new BitmapDrawable(createScaledBitmap);
                    // Multiplying by the grey colour darkens every channel of the blurred image.
                    drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    drawable = null;
                } catch (RuntimeException e2) {
                    e2.printStackTrace();
                    drawable = null;
                }
            }
            // Reached when the bitmap was unusable or when any exception was caught while building
            // the backdrop.
            if (drawable == null) {
                drawable = ContextCompat
                        .getDrawable(musicJukeBoxBackgroundLayout2.getContext(), R.drawable.music_default_music_bg);
            }
            musicJukeBoxBackgroundLayout2.foregroundImage.setImageDrawable(drawable);
            ObjectAnimator objectAnimator = musicJukeBoxBackgroundLayout2.alphaAnimator;
            // The animator starts only after the new drawable is set, and it is skipped when the
            // layout has none.
            if (objectAnimator != null) {
                objectAnimator.start();
            }
        }
    }
}
