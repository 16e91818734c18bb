package media;

import android.content.Context;

/**
 * Keeps the application context the MediaStore queries of the music player run on.
 */
public final class MediaStoreHelper {
    private static MediaStoreHelper instance;
    public Context context;

    public static synchronized MediaStoreHelper getInstance() {
        if (instance == null) {
            instance = new MediaStoreHelper();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
