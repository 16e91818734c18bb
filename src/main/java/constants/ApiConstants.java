package constants;

/**
 * Names shared by the screens: the app's preferences file.
 */
public final class ApiConstants {
    public static final String PREFS_NAME = "app_config";
}
