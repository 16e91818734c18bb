/*
 * Reads the picture embedded in an audio file's metadata on a background thread and decodes it
 * into a bitmap. Back on the main thread, it stores the bitmap in the shared dispatcher's bitmap
 * cache under the file path and shows it in the given image view. The path always comes from the
 * constructor, so any strings passed to execute are ignored.
 */
package app.download.notification;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.util.Log;

import com.music.player.lib.view.MusicRoundImageView;

public final class AlbumCoverTask extends AsyncTask<String, Void, Bitmap> {
    public final MusicRoundImageView imageView;
    public final String filePath;

    public AlbumCoverTask(MusicRoundImageView musicRoundImageView, String str) {
        this.imageView = musicRoundImageView;
        this.filePath = str;
    }

    @Override
    public final Bitmap doInBackground(String... strArr) {
        String str = this.filePath;
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // If setting the source or reading the picture fails, the error is logged and the
            // result stays null. The retriever is released below on both the normal path and the
            // exception path.
            mediaMetadataRetriever.setDataSource(str);
            byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
            if (embeddedPicture != null && embeddedPicture.length > 0) {
                bitmap = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("MusicAlbumCoverTask", "createAlbumArt-->e:" + e.getMessage());
        } catch (Throwable th) {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e2) {
                e2.printStackTrace();
                Log.d("MusicAlbumCoverTask", "createAlbumArt-->e:" + e2.getMessage());
            }
            throw th;
        }
        try {
            mediaMetadataRetriever.release();
        } catch (Exception e3) {
            e3.printStackTrace();
            Log.d("MusicAlbumCoverTask", "createAlbumArt-->e:" + e3.getMessage());
        }
        return bitmap;
    }

    @Override
    public final void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // A null result (no embedded art, or a failed decode) is neither cached nor shown, so the
        // view keeps whatever image it had before.
        if (bitmap != null) {
            CallbackDispatcher.getInstance().cacheBitmap(this.filePath, bitmap);
            // The view may be null; in that case the bitmap is only cached, and later lookups by
            // the same path can still reuse it.
            if (this.imageView != null) {
                this.imageView.setImageBitmap(bitmap);
            }
        }
    }
}
