package blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A blur backend: prepare sizes it for the bitmap and radius (false when it cannot run), blur
 * writes the blurred input into output, release frees what prepare took.
 */
public interface BlurEngine {
    boolean prepare(Context context, Bitmap bitmap, float radius);

    void blur(Bitmap input, Bitmap output);

    void release();
}
