package http;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's shared preferences (ApiConstants.PREFS_NAME) once a screen or the app has
 * opened them, e.g. for the consent flag "no_first_open".
 */
public final class HttpUploader {
    public static SharedPreferences preferences;

    /** Opens the named preferences, keeps them in preferences and returns an editor. */
    public static SharedPreferences.Editor editPreferences(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return preferences.edit();
    }
}
