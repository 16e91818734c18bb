package media;

/**
 * The app-wide media helper, created once the consent is given.
 */
public final class MediaHelper {
    public static MediaHelper instance;
}
