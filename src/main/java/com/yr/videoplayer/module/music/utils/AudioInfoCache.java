/*
 * Adapts one object to many callback interfaces: ad events, gesture-lock events, a success
 * callback, dialog building, download results and a music pause. The final int type chooses the
 * branch in methods that switch on it, and target holds the object each callback casts and acts
 * on. Ad callbacks pack an event code and payload into a SparseArray and pass it to a callback
 * held by the target. Each method assumes target has the class it casts to, so one instance serves
 * only the callbacks that match the object it was built with.
 */
package com.yr.videoplayer.module.music.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.music.player.lib.bean.MediaEvent;
import com.music.player.lib.service.MusicPlayerService;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.tfq.localvideo.R;
import com.yr.videoplayer.main.fragment.Fm_Page_Fm;
import com.yr.videoplayer.main.fragment.Fm_Page_Video;
import com.yr.videoplayer.main.fragment.tool.Fm_Tool;
import com.yr.videoplayer.module.encrypt.activity.GestureEditActivity;
import com.yr.videoplayer.module.encrypt.activity.GestureVerifyActivity;
import com.yr.videoplayer.module.music.activity.DelegatingListener;
import com.yr.videoplayer.module.music.activity.MusicHistroyActivity;
import com.yr.videoplayer.module.music.activity.VersionUpdateActivity;
import com.yr.videoplayer.module.sd.activity.SDCardActivity;

import app.ads.AppInitializer;

import app.file.FileUtil;

import ad.AdHolder;
import ad.AdInfo;
import ad.NativeVideoAd;
import adapter.ErrorWrapper;

import app.listener.PlayerCallback;

import app.music.floating.MusicController;

import app.callback.SuccessCallback;
import app.gesture.GestureListener;
import app.dialog2.Dialog2;
import app.dialog2.DialogBuilder;
import app.task.dispatch.EncryptDatabaseHelper;

import logging.AdLogger;

import task.DelayedTask;

import app.version.VersionChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * Shared callback adapter: {@code type} selects the role and {@code target} is the object it acts on.
 */
public final class AudioInfoCache implements UnifiedInterstitialMediaListener, NativeADMediaListener, RewardVideoADListener, SuccessCallback, GestureListener, DialogBuilder, DownloadCallback {
    /**
     * Lazily created by getInstance; volatile so that a thread reading it outside the lock sees a
     * fully built object.
     */
    public static volatile AudioInfoCache instance;
    public static boolean enabled;
    /**
     * Switch branches use 3 (full-screen video ad), 8 and 9 (fragment actions) and 12 (dialog
     * builder); any other value takes the default branch.
     */
    public final int type;
    /**
     * Cast to a different class in each callback; a mismatched object throws ClassCastException,
     * and a null one throws NullPointerException in every callback except the builder methods,
     * create and the two getters.
     */
    public Object target;
    /**
     * Builds the shared instance with type 0 and no target, so only the static helper and the
     * null-checked builder methods can be used on it without failing.
     */
    public AudioInfoCache() {
        this.type = 0;
    }

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * second, inside the lock, keeps two racing threads from each creating one.
     */
    public static AudioInfoCache getInstance() {
        if (instance == null) {
            synchronized (AudioInfoCache.class) {
                if (instance == null) {
                    AudioInfoCache audioinfocache = new AudioInfoCache();
                    audioinfocache.target = null;
                    instance = audioinfocache;
                }
            }
        }
        return instance;
    }

    /**
     * Maps play modes 1, 0 and 3 to single-loop, list-loop and random labels; any other value, for
     * example 2, gets the list-loop label. With a null context it returns fixed Chinese strings
     * instead of looking up resources, so it still works before a context exists.
     */
    public static String getPlayModeName(Context paramContext, int paramInt) {
        if (paramContext == null) {
            if (paramInt == 1)
                return "单曲循环";
            if (paramInt == 0) {
                return "列表循环";
            }
            if (paramInt == 3) {
                return "随机播放";
            }
            return "列表循环";
        } else {
            if (paramInt == 1) {
                return paramContext.getResources().getString(R.string.text_play_model_single);
            }
            if (paramInt == 0) {
                return paramContext.getResources().getString(R.string.text_play_model_loop);
            }
            if (paramInt == 3) {
                return paramContext.getResources().getString(R.string.text_play_model_random);
            }
            return paramContext.getResources().getString(R.string.text_play_model_loop);
        }
    }

    @Override
    public void onMessage(String msg) {}

    /**
     * Called on tap of the gesture-verify screen; only clears the current gesture.
     */
    @Override
    public void onTap() {
        GestureVerifyActivity activity = (GestureVerifyActivity) this.target;
        activity.resetGesture();
    }

    /**
     * Stores "8" through updatePassword, clears the drawn path at once, then schedules a
     * DelayedTask 100 ms later before finishing the activity. The timer is scheduled first so the
     * task is queued while the activity still holds its timer, and the broadcast is sent last.
     */
    @Override
    public void onLongPress() {
        GestureVerifyActivity activity = (GestureVerifyActivity) this.target;
        activity.encryptHelper.updatePassword(activity.database, null, "8");
        activity.gestureView.drawPathThenClear(0L);
        activity.resetGesture();
        activity.timerTask = new DelayedTask(activity, 2);
        activity.timer.schedule(activity.timerTask, 100L);
        activity.finish();
        activity.sendBroadcast(new Intent("com.godinsec.seland.intent.CASIntent.INTENT_LOAD_SD"));
    }

    /**
     * Takes one from failCount, never below zero, and writes the new count to the database as a
     * string before choosing the tip text. For example a count of 3 becomes 2 and shows
     * wrong_answer_two; counts 1 to 7 pick their own message. Any other result, 0 or above 7,
     * shows the zero message and posts hideRunnable after 1000 ms.
     */
    @Override
    public void onDoubleTap() {
        GestureVerifyActivity activity = (GestureVerifyActivity) this.target;
        activity.gestureView.drawPathThenClear(300L);
        activity.tipText.setTextColor(activity.getResources().getColor(R.color.gestureline_red));
        if (activity.failCount > 0) {
            activity.failCount--;
        }
        activity.encryptHelper.updatePassword(activity.database, null, activity.failCount + "");
        Log.e("TAGG", "changeText");
        if (activity.failCount == 7) {
            activity.tipText.setText(activity.getResources().getString(R.string.wrong_answer_seven));
        } else if (activity.failCount == 6) {
            activity.tipText.setText(activity.getResources().getString(R.string.wrong_answer_six));
        } else if (activity.failCount == 5) {
            activity.tipText.setText(activity.getResources().getString(R.string.wrong_answer_five));
        } else if (activity.failCount == 4) {
            activity.tipText.setText(activity.getResources().getString(R.string.wrong_answer_four));
        } else if (activity.failCount == 3) {
            activity.tipText.setText(activity.getResources().getString(R.string.wrong_answer_three));
        } else if (activity.failCount == 2) {
            activity.tipText.setText(activity.getResources().getString(R.string.wrong_answer_two));
        } else if (activity.failCount == 1) {
            activity.tipText.setText(activity.getResources().getString(R.string.wrong_answer_one));
        } else {
            activity.tipText.setText(activity.getResources().getString(R.string.wrong_answer_zero));
            activity.handler.postDelayed(activity.hideRunnable, 1000L);
        }
    }

    /**
     * Restores the neutral tip only after at least one failure; with failCount 0 the text is left
     * as it is.
     */
    @Override
    public void onCancel() {
        GestureVerifyActivity activity = (GestureVerifyActivity) this.target;
        if (activity.failCount > 0) {
            activity.tipText.setTextColor(activity.getResources().getColor(R.color.textcolor_black_bb));
            activity.tipText.setText(activity.getResources().getString(R.string.release_hande_when_finish));
        }
    }

    /**
     * Click, close, show, reward and completion events go to adInfo.callback, while load, cache
     * and error events go to the holder's own callback. Each event is skipped when adInfo or its
     * callback is null.
     */
    @Override
    public void onADClick() {
        AdLogger.log("adn onADClick");
        AdHolder adHolder = (AdHolder) this.target;
        AdInfo adInfo = adHolder.adInfo;
        if (adInfo != null && adInfo.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            // The event code passed here differs per callback (60004 click, 60006 close, 60002
            // show, 60007 reward, 60005 complete), and is the only thing that tells the receiver
            // which event fired.
            com.google.android.exoplayer2.extractor.b.w(60004, sparseArray, -99999987, -99999985, Void.class);
            adInfo.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADClose() {
        AdLogger.log("adn onADClose");
        AdHolder adHolder = (AdHolder) this.target;
        AdInfo adInfo = adHolder.adInfo;
        if (adInfo != null && adInfo.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            com.google.android.exoplayer2.extractor.b.w(60006, sparseArray, -99999987, -99999985, Void.class);
            adInfo.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADExpose() {}

    /**
     * prepare is called before the callback so the holder is ready when the listener sees the
     * load. The array carries code 60000 under -99999987, null under -99999985 and adInfo under
     * 50005.
     */
    @Override
    public void onADLoad() {
        AdLogger.log("adn onADLoad");
        AdHolder adHolder = (AdHolder) this.target;
        if (adHolder.callback != null) {
            adHolder.prepare();
            SparseArray<Object> sparseArray2 = new SparseArray<>();
            sparseArray2.put(-99999987, 60000);
            sparseArray2.put(-99999985, null);
            sparseArray2.put(50005, adHolder.adInfo);
            adHolder.callback.apply(sparseArray2);
        }
    }

    @Override
    public void onADShow() {
        AdLogger.log("adn onADShow");
        AdHolder adHolder = (AdHolder) this.target;
        AdInfo adInfo = adHolder.adInfo;
        if (adInfo != null && adInfo.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            com.google.android.exoplayer2.extractor.b.w(60002, sparseArray, -99999987, -99999985, Void.class);
            adInfo.callback.apply(sparseArray);
        }
    }

    /**
     * The error is wrapped in ErrorWrapper under 50006 with code 60001; a null adError is still
     * wrapped and sent.
     */
    @Override
    public void onError(AdError adError) {
        AdLogger.log("adnOnError adError = " + adError);
        AdHolder adHolder = (AdHolder) this.target;
        if (adHolder.callback != null) {
            SparseArray<Object> sparseArray2 = new SparseArray<>();
            sparseArray2.put(-99999987, 60001);
            sparseArray2.put(-99999985, null);
            sparseArray2.put(50006, new ErrorWrapper(adError));
            adHolder.callback.apply(sparseArray2);
        }
    }

    /**
     * The reward map is added under 50010 after the event code, so the receiver gets both the
     * event and its map.
     */
    @Override
    public void onReward(Map map) {
        com.google.android.exoplayer2.extractor.b.D("adn onReward map = ", map);
        AdHolder adHolder = (AdHolder) this.target;
        AdInfo adInfo = adHolder.adInfo;
        if (adInfo != null && adInfo.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            com.google.android.exoplayer2.extractor.b.w(60007, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(50010, map);
            adInfo.callback.apply(sparseArray);
        }
    }

    /**
     * Same steps as onADLoad, including prepare, but reports code 60003, so load and cache events
     * can be told apart.
     */
    @Override
    public void onVideoCached() {
        AdLogger.log("adn onVideoCached");
        AdHolder adHolder = (AdHolder) this.target;
        if (adHolder.callback != null) {
            adHolder.prepare();
            SparseArray<Object> sparseArray2 = new SparseArray<>();
            sparseArray2.put(-99999987, 60003);
            sparseArray2.put(-99999985, null);
            sparseArray2.put(50005, adHolder.adInfo);
            adHolder.callback.apply(sparseArray2);
        }
    }

    /**
     * Forwards the click to the native video ad, which handles it itself rather than through a
     * callback array.
     */
    @Override
    public void onVideoClicked() {
        AdLogger.log("onVideoCompleted");
        NativeVideoAd videoAd = (NativeVideoAd) this.target;
        videoAd.handleClick();
    }

    /**
     * For type 3 the target is an AppInitializer and code 1026 goes to mGMAd, skipped when mGMAd
     * is null. Other types treat the target as an AdHolder and send 60005 through adInfo.callback.
     */
    @Override
    public void onVideoComplete() {
        switch (this.type) {
            case 3:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
                AppInitializer appInitializer = (AppInitializer) this.target;
                if (appInitializer.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    com.google.android.exoplayer2.extractor.b.w(1026, sparseArray, -99999987, -99999985, Void.class);
                    appInitializer.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLogger.log("adn onVideoComplete");
                AdHolder adholder = (AdHolder) this.target;
                AdInfo adInfo = adholder.adInfo;
                if (adInfo != null && adInfo.callback != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    com.google.android.exoplayer2.extractor.b.w(60005, sparseArray2, -99999987, -99999985, Void.class);
                    adInfo.callback.apply(sparseArray2);
                }
        }
        return;
    }

    /**
     * Native video ads report completion with 60005, the same code the AdHolder path in
     * onVideoComplete uses.
     */
    @Override
    public void onVideoCompleted() {
        AdLogger.log("onVideoCompleted");
        NativeVideoAd videoAd = (NativeVideoAd) this.target;
        if (videoAd.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            com.google.android.exoplayer2.extractor.b.w(60005, sparseArray, -99999987, -99999985, Void.class);
            videoAd.callback.apply(sparseArray);
        }
    }

    /**
     * For type 3 the error message goes under 8015 and the code under 8014 after event 1021, and
     * nothing is sent unless both mGMAd and adError are present. Otherwise the array is filled
     * directly with code 60010, Void.class under -99999985 and the wrapped error under 50006.
     */
    @Override
    public void onVideoError(AdError adError) {
        switch (this.type) {
            case 3:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                AppInitializer appInitializer = (AppInitializer) this.target;
                if (appInitializer.mGMAd != null && adError != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    com.google.android.exoplayer2.extractor.b.w(1021, sparseArray, -99999987, -99999985, Void.class);
                    sparseArray.put(8015, adError.getErrorMsg());
                    sparseArray.put(8014, adError.getErrorCode());
                    appInitializer.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLogger.log("onVideoError adError = " + adError);
                NativeVideoAd videoAd = (NativeVideoAd) this.target;
                if (videoAd.callback != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 60010);
                    sparseArray2.put(-99999985, Void.class);
                    sparseArray2.put(50006, new ErrorWrapper(adError));
                    videoAd.callback.apply(sparseArray2);
                }
        }
        return;
    }

    /**
     * Both branches return at once, so init is ignored for every type.
     */
    @Override
    public void onVideoInit() {
        switch (this.type) {
            case 3:
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoLoaded(int i) {

    }

    @Override
    public void onVideoLoading() {
        switch (this.type) {
            case 3:
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoPageClose() {

    }

    @Override
    public void onVideoPageOpen() {

    }

    /**
     * Type 3 ignores the pause; other types send 60019 to the native video ad callback when it is
     * set.
     */
    @Override
    public void onVideoPause() {
        switch (this.type) {
            case 3:
                return;
            default:
                AdLogger.log("onVideoPause");
                NativeVideoAd videoAd = (NativeVideoAd) this.target;
                if (videoAd.callback != null) {
                    SparseArray<Object> sparseArray4 = new SparseArray<>();
                    com.google.android.exoplayer2.extractor.b.w(60019, sparseArray4, -99999987, -99999985, Void.class);
                    videoAd.callback.apply(sparseArray4);
                }
        }
        return;
    }

    @Override
    public void onVideoReady() {

    }

    @Override
    public void onVideoReady(long paramLong) {

    }

    /**
     * Has no type switch, so it always treats the target as a NativeVideoAd, and sends 60020 when
     * its callback is set.
     */
    @Override
    public void onVideoResume() {
        AdLogger.log("onVideoResume");
        NativeVideoAd videoAd = (NativeVideoAd) this.target;
        if (videoAd.callback != null) {
            SparseArray<Object> sparseArray9 = new SparseArray<>();
            com.google.android.exoplayer2.extractor.b.w(60020, sparseArray9, -99999987, -99999985, Void.class);
            videoAd.callback.apply(sparseArray9);
        }
    }

    /**
     * Type 3 ignores the start; other types send 60018 to the native video ad callback when it is
     * set.
     */
    @Override
    public void onVideoStart() {
        switch (this.type) {
            case 3:
                return;
            default:
                AdLogger.log("onVideoStart");
                NativeVideoAd videoAd = (NativeVideoAd) this.target;
                if (videoAd.callback != null) {
                    SparseArray<Object> sparseArray5 = new SparseArray<>();
                    com.google.android.exoplayer2.extractor.b.w(60018, sparseArray5, -99999987, -99999985, Void.class);
                    videoAd.callback.apply(sparseArray5);
                }
        }
        return;
    }

    @Override
    public void onVideoStop() {

    }

    /**
     * Type 8 opens the folder screen at the external storage root with the label "SD卡". Type 9
     * chooses a gesture screen from the stored password, and any other type opens the music
     * history from an Fm_Tool.
     */
    @Override
    public void success() {
        switch (this.type) {
            case 8:
                Fragment fm_Page_Fm = (Fm_Page_Fm) this.target;
                Intent intent = new Intent(fm_Page_Fm.getActivity(), SDCardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("path", Environment.getExternalStorageDirectory().getAbsolutePath());
                bundle.putString("name", "SD卡");
                intent.putExtras(bundle);
                fm_Page_Fm.startActivity(intent);
                return;
            case 9:
                Fragment fm_Page_Video = (Fm_Page_Video) this.target;
                // Opened here and closed after the branches below, so each type 9 path ends by
                // closing it.
                SQLiteDatabase database = new EncryptDatabaseHelper(fm_Page_Video.getActivity()).getWritableDatabase();
                // A stored password goes straight to verification.
                if (EncryptDatabaseHelper.hasPassword(database)) {
                    Intent gesturIntent = new Intent(fm_Page_Video.getActivity(), GestureVerifyActivity.class);
                    fm_Page_Video.startActivity(gesturIntent);
                } else {
                    // With no password but a saved user id, that id is stored as the password and
                    // verification opens. With neither, the edit screen opens with type "home" so
                    // a new gesture can be set.
                    if (!TextUtils.isEmpty(FileUtil.loadSavedUserId(fm_Page_Video.getActivity()))) {
                        EncryptDatabaseHelper.insertPassword(database, FileUtil.loadSavedUserId(fm_Page_Video.getActivity()));
                        Intent gesturIntent = new Intent(fm_Page_Video.getActivity(), GestureVerifyActivity.class);
                        fm_Page_Video.startActivity(gesturIntent);
                    } else {
                        Intent gesturIntent = new Intent(fm_Page_Video.getActivity(), GestureEditActivity.class);
                        gesturIntent.putExtra("type", "home");
                        fm_Page_Video.startActivity(gesturIntent);
                    }
                }
                database.close();
                return;
            default:
                Fragment fm_Tool = (Fm_Tool) this.target;
                fm_Tool.startActivity(new Intent(fm_Tool.getActivity(), MusicHistroyActivity.class));
        }
        return;
    }

    /**
     * Unlike the other builder methods it neither touches the builder nor returns this; it returns
     * null, so a caller must not chain on its result.
     */
    @Override
    public DialogBuilder setCancelable() {
        return null;
    }

    /**
     * Each setter checks the builder for null and returns this, so calls chain even on an instance
     * built without a dialog builder.
     */
    @Override
    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        AlertDialog.Builder delegating = (AlertDialog.Builder) this.target;
        if (delegating != null) {
            delegating.setOnCancelListener(listener);
        }
        return this;
    }

    /**
     * Type 12 marks the dialog-builder role; the AlertDialog.Builder made here is what the builder
     * methods and create act on.
     */
    public AudioInfoCache(Activity activity) {
        this.type = 12;
        this.target = new AlertDialog.Builder(activity);
    }

    /**
     * General form used for every other role: the caller supplies both the role number and the
     * object its callbacks will cast.
     */
    public AudioInfoCache(Object o, int i) {
        this.type = i;
        this.target = o;
    }

    @Override
    public DialogBuilder setTitle(int titleId) {
        AlertDialog.Builder delegating = (AlertDialog.Builder) this.target;
        if (delegating != null) {
            delegating.setTitle(titleId);
        }
        return this;
    }

    @Override
    public DialogBuilder setMessage(String message) {
        AlertDialog.Builder delegating = (AlertDialog.Builder) this.target;
        if (delegating != null) {
            delegating.setMessage(message);
        }
        return this;
    }

    @Override
    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = (AlertDialog.Builder) this.target;
        if (builder != null) {
            builder.setPositiveButton(textId, listener);
        }
        return this;
    }

    @Override
    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = (AlertDialog.Builder) this.target;
        if (builder != null) {
            builder.setNegativeButton(textId, listener);
        }
        return this;
    }

    /**
     * show builds the dialog and displays it at once, so calling create puts the dialog on screen.
     * The returned DelegatingListener has type 10 and wraps that dialog; with no builder its
     * target is left unset.
     */
    @Override
    public Dialog2 create() {
        AlertDialog.Builder builder = (AlertDialog.Builder) this.target;
        DelegatingListener dialog = new DelegatingListener(10);
        if (builder != null) {
            dialog.target = builder.show();
        }
        return dialog;
    }

    /**
     * The action button is re-enabled and relabelled with the download-error text, and the status
     * line shows the message received; each view is updated only when present.
     */
    public void onDownloadError(int errorCode, String errorMessage) {
        Log.d("BaseActivity", "onError-->errorCode:" + errorCode + ",message:" + errorMessage);
        VersionUpdateActivity activity = (VersionUpdateActivity) this.target;
        if (activity.statusText != null) {
            activity.statusText.setText(errorMessage);
        }
        if (activity.actionButton != null) {
            activity.actionButton.setEnabled(true);
            activity.actionButton.setText(activity.getString(R.string.text_version_download_error));
        }
    }

    /**
     * Updates the status and button to their finished texts before installing. On API 26 and above
     * the APK is installed only when the app may request package installs; otherwise permission is
     * requested with code 1001 and nothing is installed in this call. Older versions install
     * directly.
     */
    public void onDownloadSuccess(File file) {
        Log.d("BaseActivity", "onSuccess-->file:" + file.getAbsolutePath());
        VersionUpdateActivity activity = (VersionUpdateActivity) this.target;
        if (activity.statusText != null) {
            activity.statusText.setText(activity.getString(R.string.text_version_download_finlsh));
        }
        if (activity.actionButton != null) {
            activity.actionButton.setEnabled(true);
            activity.actionButton.setText(activity.getString(R.string.text_version_download_finlsh_instanl));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (activity.getPackageManager().canRequestPackageInstalls()) {
                VersionChecker.getInstance().installApk(file);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"}, 1001);
            }
        } else {
            VersionChecker.getInstance().installApk(file);
        }
    }

    /**
     * Pauses only a player that exists and is playing, and marks the pause as user-made. A
     * RuntimeException from the player is caught and ignored.
     */
    public void pausePlayback() {
        MediaPlayer player = MusicPlayerService.mediaPlayer;
        MusicPlayerService informalPlayback = (MusicPlayerService) this.target;
        ArrayList<PlayerCallback> arrayList = MusicPlayerService.listeners;
        try {
            if (MusicPlayerService.mediaPlayer != null && MusicPlayerService.mediaPlayer.isPlaying()) {
                informalPlayback.pausedByUser = true;
                MusicPlayerService.mediaPlayer.pause();
            }
        } catch (RuntimeException ex) {
        } finally {
            // The finally block runs whether or not the player was paused, so state 4 is set and
            // every listener, the controller and onPlayStateChanged are notified even when nothing
            // was playing.
            informalPlayback.playState = 4;
            if (arrayList != null) {
                // The listener count is read once before the loop, and each listener receives the
                // new state with a null second argument.
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    PlayerCallback localPlayerCallback = arrayList.get(index);
                    localPlayerCallback.onStatusChanged(informalPlayback.playState, null);
                }
            }
            MusicController.getInstance().sendEvent(new MediaEvent(1));
            informalPlayback.onPlayStateChanged();
        }
    }

}
