/*
 * One BroadcastReceiver class serves several registrations, and type selects both the behaviour
 * and the class target is cast to. Type 0 stores a battery percentage on a BatteryStatus. Type 1
 * turns notification and system broadcasts into MusicPlayerService calls. Type 2 refreshes a
 * BatteryView's level text, charging icon and clock. Any other type treats target as an
 * ActionHandler and, once a context check passes, starts a task and unregisters the handler's
 * owner receiver. The constructor must pair target with the matching type, because each branch
 * casts target without checking.
 */
package app.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.iplayer.widget.view.BatteryView;
import com.bytedance.sdk.component.utils.v_2;
import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.bean.MediaEvent;
import com.music.player.lib.service.MusicPlayerService;
import com.ss.android.socialbase.downloader.downloader.qp;

import app.ads.AdUiTask;

import app.battery.BatteryStatus;

import app.music.floating.LocalDataManager;
import app.music.floating.MusicController;

import app.download.notification.AudioUrlResolver;

import app.task.dispatch.ActionHandler;

import java.util.Iterator;
import java.util.List;

public final class ActionReceiver extends BroadcastReceiver {
    // 0: battery status, 1: music player service, 2: battery view, other: download resume on wifi
    public final int type;
    /**
     * Object that each branch casts and acts on. Outside the type 0 branch, which swallows errors,
     * a target of the wrong class throws ClassCastException.
     */
    public final Object target;

    public ActionReceiver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int i;
        // Scratch flag shared by the branches: type 1 sets it when an app task is found, and type
        // 2 sets it when the battery is charging.
        boolean flag = false;
        switch (this.type) {
            case 0:
                try {
                    if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                        // The defaults of 0 and 100 apply when the extras are absent. Example:
                        // level 45 with scale 50 stores (int)(4500 / 50) = 90. Any error in this
                        // branch is swallowed.
                        int level = intent.getIntExtra("level", 0);
                        int scale = intent.getIntExtra("scale", 100);
                        ((BatteryStatus) this.target).percent = (int) (level * 100.0F / scale);
                    }
                } catch (Throwable th) {
                }
                return;
            case 1:
                String action = intent.getAction();
                Log.d("MusicPlayerService", "onReceive:action:" + action);
                if (action.equals("android.media.AUDIO_BECOMING_NOISY")) {
                    ((MusicPlayerService) this.target).pause();
                } else if (action.equals("android.intent.action.SCREEN_ON")) {
                    if (!TextUtils.isEmpty(null) && ((i = ((MusicPlayerService) this.target).playerState) == 1 || i == 3)) {
                        Intent intent2 = new Intent();
                        intent2.setClassName(((MusicPlayerService) this.target).getPackageName(), null);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        ((MusicPlayerService) this.target).getApplicationContext().startActivity(intent2);
                    }
                } else if (action.equals("IMUSIC_INTENT_ACTION_CLICK_ROOT_VIEW")) {
                    // Acts only for a positive media id and only when the service has a player
                    // activity class name set.
                    long longExtra = intent.getLongExtra("MUSIC_KEY_MEDIA_ID", 0);
                    if (longExtra > 0 && !TextUtils.isEmpty(((MusicPlayerService) this.target).playerActivityClass)) {
                        AudioUrlResolver resolver = AudioUrlResolver.getInstance();
                        Context applicationContext = ((MusicPlayerService) this.target).getApplicationContext();
                        String packageName = ((MusicPlayerService) this.target).getApplicationContext().getPackageName();
                        resolver.getClass();
                        // Scans up to 100 running tasks for one whose base activity belongs to
                        // this package, which shows whether the app already has a task.
                        List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) applicationContext.getSystemService("activity")).getRunningTasks(100);
                        int size = runningTasks.size();
                        if (size > 0) {
                            Iterator<ActivityManager.RunningTaskInfo> it = runningTasks.iterator();
                            while (it.hasNext()) {
                                if (it.next().baseActivity.getPackageName().equals(packageName)) {
                                    flag = true;
                                    break;
                                }
                            }
                        }
                        // When a task exists, the player activity is started directly. CLEAR_TOP
                        // together with SINGLE_TOP reuses an instance already in the stack instead
                        // of pushing another one.
                        if (flag) {
                            Intent intent3 = new Intent();
                            intent3.setClassName(((MusicPlayerService) this.target).getPackageName(), ((MusicPlayerService) this.target).playerActivityClass);
                            intent3.putExtra("KEY_MUSIC_ID", longExtra);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ((MusicPlayerService) this.target).getApplicationContext().startActivity(intent3);
                            return;
                        }
                        // When there is no task, the app's launcher intent is started instead,
                        // carrying the same media id under KEY_MUSIC_ID.
                        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        launchIntentForPackage.putExtra("KEY_MUSIC_ID", longExtra);
                        context.startActivity(launchIntentForPackage);
                    }
                } else if (action.equals("IMUSIC_INTENT_ACTION_CLICK_LAST")) {
                    ((MusicPlayerService) this.target).playLast();
                } else if (action.equals("IMUSIC_INTENT_ACTION_CLICK_NEXT")) {
                    ((MusicPlayerService) this.target).playNext();
                } else if (action.equals("IMUSIC_INTENT_ACTION_CLICK_PAUSE")) {
                    ((MusicPlayerService) this.target).playOrPause();
                } else if (action.equals("IMUSIC_INTENT_ACTION_CLICK_CLOSE")) {
                    ((MusicPlayerService) this.target).close();
                } else if (action.equals("IMUSIC_INTENT_ACTION_CLICK_COLLECT")) {
                    AudioBean audioBean = ((MusicPlayerService) this.target).getCurrentAudio();
                    if (audioBean != null) {
                        // Toggles the current audio in or out of the collection. It then sends a
                        // MediaEvent and refreshes the notification so both reflect the new state.
                        if (LocalDataManager.getInstance().isCollected(audioBean.getAudioId())) {
                            LocalDataManager.getInstance().removeCollect(audioBean.getAudioId());
                        } else {
                            LocalDataManager.getInstance().addCollect(((MusicPlayerService) this.target).getCurrentAudio());
                        }
                        MusicController controller = MusicController.getInstance();
                        MediaEvent mediaEvent = new MediaEvent();
                        controller.getClass();
                        MusicController.sendEvent(mediaEvent);
                        ((MusicPlayerService) this.target).refreshNotification();
                    }
                }
                break;
            case 2:
                // Battery broadcasts update the level text and the icon, and time tick or time
                // change broadcasts redraw the clock through updateTime. Any other action is
                // ignored.
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    BaseBundle extras = intent.getExtras();
                    if (((BatteryView) this.target).levelText != null && extras != null) {
                        // This is integer division: level 37 of scale 100 shows 37%, and level 1
                        // of scale 3 shows 33%.
                        int percent = (extras.getInt("level") * 100) / extras.getInt("scale");
                        BatteryView batteryView = (BatteryView) this.target;
                        TextView textView = batteryView.levelText;
                        textView.setText(percent + "%");
                        int intExtra = intent.getIntExtra("status", -1);
                        // Status 2 and 5 are BatteryManager's charging and full states. For them
                        // the icon is VISIBLE (0), and otherwise it is INVISIBLE (4).
                        if (intExtra == 2 || intExtra == 5) {
                            flag = true;
                        }
                        ImageView imageView = batteryView.chargingIcon;
                        if (imageView != null) {
                            imageView.setVisibility(!flag ? 4 : 0);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (Intent.ACTION_TIME_TICK.equals(intent.getAction()) || Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {
                    ((BatteryView) this.target).updateTime();
                } else {
                    return;
                }
                break;
            default:
                // For the remaining types, target is an ActionHandler whose owner field holds the
                // registered ActionReceiver.
                ActionHandler handler = (ActionHandler) this.target;
                Context applicationContext2 = context.getApplicationContext();
                // When the check on the application context passes (logged as wifi connected), an
                // AdUiTask built with 13 and this receiver is passed to execute. The owner
                // receiver is then unregistered.
                if (com.ss.android.socialbase.downloader.jc.f_2.iz(applicationContext2)) {
                    com.ss.android.socialbase.downloader.f.b.iz("LaunchResume", "onReceive : wifi connected !!!");
                    qp.g().execute(new AdUiTask(13, this, applicationContext2));
                    try {
                        // If unregistering fails, the error is passed to v_2.b. owner is cleared
                        // in either case.
                        applicationContext2.unregisterReceiver((ActionReceiver) handler.owner);
                    } catch (Throwable th2) {
                        v_2.b(th2);
                    }
                    handler.owner = null;
                    return;
                }
                return;
        }
    }
}
