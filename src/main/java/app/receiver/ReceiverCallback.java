package app.receiver;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.android.iplayer.widget.VideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.permission.ActionHolder;

/**
 * The player screen's two receivers, on the picture-in-picture helper (an ActionHolder: target =
 * WeakReference of the activity, payload = the VideoPlayer). Mode 0 takes the PiP buttons
 * ("control_type" play, pause, prev = back 10 s, next = on 10 s); mode 1 pauses when the screen
 * goes off and resumes on unlock what was playing then.
 */
public final class ReceiverCallback extends BroadcastReceiver {
    public final ActionHolder helper;
    public final int mode;
    public boolean resumeOnUnlock;

    public ReceiverCallback(ActionHolder helper, int mode) {
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Activity activity = (Activity) ((WeakReference) helper.target).get();
        VideoPlayer player = (VideoPlayer) helper.payload;
        if (activity == null || player == null) {
            return;
        }
        if (mode == 1) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                resumeOnUnlock = player.b();
                player.f();
            } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction()) && resumeOnUnlock) {
                resumeOnUnlock = false;
                player.i();
            }
            return;
        }
        String type = intent.getStringExtra("control_type");
        if ("play".equals(type)) {
            player.i();
        } else if ("pause".equals(type)) {
            player.f();
        } else if ("prev".equals(type) || "next".equals(type)) {
            if (player.h.mediaPlayer != null) {
                player.k(Math.max(0, player.getCurrentPosition() + ("next".equals(type) ? 10000 : -10000)));
            }
            return;
        } else {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.isInPictureInPictureMode()) {
            // the middle button shows what a tap does next
            List<RemoteAction> actions = new ArrayList<>();
            actions.add(ActionHolder.createPrevAction(activity));
            actions.add(ActionHolder.createPlayPauseAction(activity, "play".equals(type)));
            actions.add(ActionHolder.createNextAction(activity));
            activity.setPictureInPictureParams(new PictureInPictureParams.Builder().setActions(actions).build());
        }
    }
}
