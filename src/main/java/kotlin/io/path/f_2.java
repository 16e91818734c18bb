package kotlin.io.path;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;
import android.media.MediaPlayer;
import android.util.Rational;

import java.util.List;

/**
 * Outlined calls of platform APIs newer than the app's minimum, each made only behind its version
 * check by the caller.
 */
public final class f_2 {

    /** MediaPlayer.seekTo(long, int) (API 26): seeks to the frame closest to msec. */
    public static void x(MediaPlayer mediaPlayer, long msec) {
        mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
    }

    /** Marks the start of a PictureInPictureParams use (API 26); no work of its own. */
    public static void C() {
    }

    /** new PictureInPictureParams.Builder() (API 26). */
    public static PictureInPictureParams.Builder f() {
        return new PictureInPictureParams.Builder();
    }

    /** Builder.setAspectRatio (API 26). */
    public static void u(PictureInPictureParams.Builder builder, Rational ratio) {
        builder.setAspectRatio(ratio);
    }

    /** Builder.setActions (API 26): the picture-in-picture window's buttons. */
    public static void v(PictureInPictureParams.Builder builder, List<RemoteAction> actions) {
        builder.setActions(actions);
    }

    /** Marks the start of a RemoteAction use (API 26); no work of its own. */
    public static void s() {
    }

    /** new RemoteAction(icon, title, description, intent) (API 26). */
    public static RemoteAction j(Icon icon, String title, String description, PendingIntent intent) {
        return new RemoteAction(icon, title, description, intent);
    }

    /** The picture-in-picture "forward 10 s" button (API 26). */
    public static RemoteAction i(Icon icon, PendingIntent intent) {
        return new RemoteAction(icon, "\u5feb\u8fdb", "\u5feb\u8fdb10\u79d2", intent);
    }

    /** The picture-in-picture "back 10 s" button (API 26). */
    public static RemoteAction B(Icon icon, PendingIntent intent) {
        return new RemoteAction(icon, "\u5feb\u9000", "\u5feb\u900010\u79d2", intent);
    }

    /** RemoteAction.setEnabled(true) (API 26). */
    public static void w(RemoteAction action) {
        action.setEnabled(true);
    }
}
