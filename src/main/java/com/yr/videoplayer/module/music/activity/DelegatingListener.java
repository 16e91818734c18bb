/*
 * Bundles several unrelated callback interfaces into one object: `kind` picks a branch, and the
 * shared `target` is cast to whatever type each callback expects. Each callback assumes `target`
 * holds its matching type: a Fragment for confirm, GestureEditActivity for gesture events,
 * AlertDialog for Dialog2, JSONObject for putJsonValue, AdHolder for video-ad logging, and a
 * native ad loader for load results. A mismatched target throws ClassCastException at the cast.
 * `kind` is read only by success, onADLoaded and onNoAD; the other callbacks ignore it, so the
 * caller must pair each target with the right kind.
 */
package com.yr.videoplayer.module.music.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.music.player.lib.listener.OnAlarmListener;
import com.music.player.lib.service.MusicPlayerService;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.main.Activity_Splash;
import com.yr.videoplayer.main.fragment.Fm_Page_Fm;
import com.yr.videoplayer.main.fragment.Fm_Page_Setting2;
import com.yr.videoplayer.main.fragment.tool.Fm_Tool;
import com.yr.videoplayer.module.encrypt.activity.GestureEditActivity;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;

import ads.DispatchRunnable;
import app.common.AdConstants;
import app.ad.config.AdEventListener;
import app.ad.sdk.TimeListener;
import app.ads.AdHolder;
import app.callback.SuccessCallback;
import app.click.ClickDispatcher;
import dialog.ConfirmListener;
import app.dialog2.Dialog2;
import app.gesture.GestureListener;
import app.music.floating.MusicController;
import app.splash.DelayedStartTask;
import app.task.dispatch.EncryptDatabaseHelper;
import constants.ApiConstants;
import adapter.ErrorWrapper;
import nativead.NativeAdItem;
import nativead.NativeAdLoader;
import nativead.UnifiedAdLoader;
import monitor.AppContextHolder;
import http.HttpUploader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 代理监听器，用于处理各种事件监听
 */
public final class DelegatingListener implements NativeADMediaListener, NativeADUnifiedListener, TimeListener, SuccessCallback, ConfirmListener, GestureListener, Dialog2, OnAlarmListener {
    /**
     * Branch selector. 6 picks the Fm_Page_Fm path in success, 2 picks the UnifiedAdLoader path in
     * the ad callbacks, and every other value takes the default branches.
     */
    public final int kind;

    /**
     * Untyped shared receiver that each callback casts to its own expected type, so one instance
     * serves exactly one kind of caller.
     */
    public Object target;

    public DelegatingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null; dismiss and isShowing treat that as no dialog (no-op and false).
     */
    public DelegatingListener(boolean ignored) {
        this.kind = 4;
    }

    /**
     * Kind 10 leaves target null; every other kind gets a fresh empty JSONObject for putJsonValue
     * to fill.
     */
    public DelegatingListener(int i2) {
        this.kind = i2;
        switch (i2) {
            case 10:
                break;
            default:
                this.target = new JSONObject();
                break;
        }
    }

    // ==================== ConfirmListener ====================
    @Override
    public void onConfirm() {
        // 重置首次启动标记并重新进入启动页
        androidx.fragment.app.Fragment st = (androidx.fragment.app.Fragment) this.target;
        // commit writes synchronously, so the cleared flag is on disk before the activity is
        // replaced and before the possible System.exit below.
        SharedPreferences.Editor editor = HttpUploader.editPreferences(st.requireActivity(), ApiConstants.PREFS_NAME);
        editor.putBoolean("no_first_open", false);
        editor.commit();
        // Restarts from the splash screen and finishes the current activity so it is not left on
        // the back stack.
        st.startActivity(new Intent(st.getActivity(), Activity_Splash.class));
        st.getActivity().finish();
        // On the "oppo" channel the whole process is also terminated after the restart is
        // requested.
        if (App.getChannel().equals("oppo")) {
            System.exit(0);
        }
    }

    // ==================== GestureListener ====================
    @Override
    public void onCancel() {
        // Restores the instruction text when a gesture is cancelled.
        GestureEditActivity st = (GestureEditActivity)this.target;
        st.tipText.setText(st.getResources().getString(R.string.release_hande_when_finish));
    }

    @Override
    public void onTap() {
    }

    @Override
    public void onLongPress() {
    }

    @Override
    public void onDoubleTap() {
    }

    @Override
    public void onMessage(String souce) {
        // Two-stage pattern entry: while isNewPattern is set, a first drawing of at least 4
        // characters is stored and the screen moves to confirmation; shorter input warns and
        // restarts via firstListener. In confirmation, an exact match saves the password, a
        // different valid drawing asks again via secondListener, and a too-short one restarts from
        // the first stage. Example: "1234" then "1234" saves; "1234" then "1243" asks again; "12"
        // always restarts.
        GestureEditActivity st = (GestureEditActivity)this.target;
        if (st.isNewPattern) {
            if (!TextUtils.isEmpty(souce) && souce.length() >= 4) {
                st.password = souce;
                st.tipText.setText(st.getResources().getString(R.string.drawguestureagain));
                st.handler.postDelayed(st.thirdListener, 1000L);
                st.isNewPattern = false;
            } else {
                st.tipText.setText(st.getResources().getString(R.string.drawguesturewarning));
                st.gestureView.drawPathThenClear(1000L);
                st.handler.postDelayed(st.firstListener, 1000L);
            }
        } else if (souce.equals(st.password)) {
            st.tipText.setText(st.getResources().getString(R.string.your_gesture_code));
            st.prefs = new EncryptDatabaseHelper(st);
            st.database = st.prefs.getWritableDatabase();
            // Updates the existing stored password if there is one, otherwise inserts a new one,
            // so repeated setups never add a second entry.
            if (EncryptDatabaseHelper.hasPassword(st.database)) {
                EncryptDatabaseHelper.updatePassword(st.database, st.password, "8");
            } else {
                EncryptDatabaseHelper.insertPassword(st.database, st.password);
            }
            // The database helper is closed before the delayed follow-up is posted.
            st.prefs.close();
            st.handler.postDelayed(st.fourthListener, 1000L);
        } else {
            if (!TextUtils.isEmpty(souce) && souce.length() >= 4) {
                st.tipText.setText(st.getResources().getString(R.string.drawagain));
                st.gestureView.drawPathThenClear(1000L);
                st.handler.postDelayed(st.secondListener, 1000L);
            } else {
                st.tipText.setText(st.getResources().getString(R.string.drawguesturewarning));
                st.gestureView.drawPathThenClear(1000L);
                st.handler.postDelayed(st.firstListener, 1000L);
            }
        }
    }

    // ==================== Dialog2 ====================
    @Override
    public void dismiss() {
        // A null dialog makes dismiss do nothing and isShowing report false.
        AlertDialog st = (AlertDialog)this.target;
        if (st != null) {
            st.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        AlertDialog st = (AlertDialog)this.target;
        if (st != null) {
            return st.isShowing();
        } else {
            return false;
        }
    }

    /**
     * 设置 JSON 值
     */
    public void putJsonValue(String key, Object value) {
        // A failed put is swallowed and the value is simply not stored. This covers a target that
        // is not a JSONObject and values JSONObject rejects, such as a null key or a NaN or
        // infinite number.
        try {
            JSONObject st = (JSONObject)this.target;
            st.put(key, value);
        } catch (Exception ze) {
            Context context = AppContextHolder.context;
        }
    }

    // ==================== SuccessCallback ====================
    @Override
    public void success() {
        // Kind 6 resets the page's file list and starts a background DispatchRunnable (mode 23).
        // Any other kind opens MusicCollectActivity from the tool fragment.
        switch (this.kind) {
            case 6:
                Fm_Page_Fm st = (Fm_Page_Fm)this.target;
                // The list is replaced with a new empty one before the worker thread starts.
                st.fileList = new ArrayList<>();
                DispatchRunnable dispatchRunnable = new DispatchRunnable(st, 23);
                new Thread(dispatchRunnable).start();
                break;
            default:
                Fm_Tool st2 = (Fm_Tool)this.target;
                FragmentActivity activity = st2.getActivity();
                Intent intent = new Intent(activity, MusicCollectActivity.class);
                st2.startActivity(intent);
                break;
        }
    }

    // ==================== TimeListener ====================
    @Override
    public void onTick(long millisUntilFinished) {
        Activity_Splash st = (Activity_Splash)this.target;
        int count = Activity_Splash.STATE_DEFAULT;
        // Forwards the remaining countdown time to the splash screen by posting DelayedStartTask
        // onto its UI thread.
        st.runOnUiThread(new DelayedStartTask(st, millisUntilFinished));
    }

    /**
     * 跳转播放位置，服务不可用时回到 0
     */
    public void seekTo(int position) {
        MusicController.getInstance();
        Binder binder = MusicController.binder;
        // If the binder is missing, dead or has no service, no seek happens and the UI is told
        // position 0. Otherwise the service seeks and the UI shows the requested position.
        // Example: seekTo(30000) with a dead binder updates the UI with 0.
        if (binder == null || !binder.pingBinder() || MusicController.binder.service == null) {
            position = 0;
        } else {
            MusicPlayerService musicPlayerService = MusicController.binder.service;
            musicPlayerService.r(position);
        }
        // target here is a ClickDispatcher whose own target is the MusicPlayerActivity to refresh.
        MusicPlayerActivity st2 = (MusicPlayerActivity) ((ClickDispatcher)this.target).target;
        st2.getMainView().post(new MusicUiUpdateTask(st2, position, 1));
    }

    // ==================== NativeADMediaListener ====================
    @Override
    public void onVideoInit() {
        // The video-ad callbacks only log with the holder's tag; resume, pause, completion and
        // error events are ignored.
        AdHolder ecpmCache = (AdHolder)this.target;
        MediationApiLog.i(ecpmCache.tag, "onVideoInit: ");
    }

    @Override
    public void onVideoLoading() {
        AdHolder ecpmCache = (AdHolder)this.target;
        MediationApiLog.i(ecpmCache.tag, "onVideoLoading: ");
    }

    @Override
    public void onVideoReady() {
        AdHolder ecpmCache = (AdHolder)this.target;
        MediationApiLog.i(ecpmCache.tag, "onVideoReady");
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
        AdHolder ecpmCache = (AdHolder)this.target;
        MediationApiLog.i(ecpmCache.tag, "onVideoLoaded: ");
    }

    @Override
    public void onVideoStart() {
        AdHolder ecpmCache = (AdHolder)this.target;
        MediationApiLog.i(ecpmCache.tag, "onVideoStart");
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoStop() {
        AdHolder ecpmCache = (AdHolder)this.target;
        MediationApiLog.i(ecpmCache.tag, "onVideoStop");
    }

    @Override
    public void onVideoClicked() {
        AdHolder ecpmCache = (AdHolder)this.target;
        MediationApiLog.i(ecpmCache.tag, "onVideoClicked");
    }

    @Override
    public void onVideoCompleted() {
    }

    @Override
    public void onVideoError(AdError adError) {
    }

    // ==================== NativeADUnifiedListener ====================
    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // Both branches log the result, then skip delivery when the loader has no callback or the
        // list is null. An empty list is still delivered as an empty item list. Kind 2 feeds a
        // UnifiedAdLoader and gives items AudioInfoCache(item, 4) listeners; any other kind feeds
        // a NativeAdLoader with AdEventListener listeners.
        switch (this.kind) {
            case 2:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("onADLoaded native list = ");
                sb2.append(list);
                sb2.append(" list.size = ");
                int size = list != null ? list.size() : 0;
                sb2.append(size);
                AdConstants.log(sb2.toString());
                // Both kinds wrap ads as NativeAdItem. Both hand the
                // loader's callback the same three keys.
                UnifiedAdLoader st2 = (UnifiedAdLoader)this.target;
                if (st2.callback != null && list != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    // Each ad is wrapped as a non-express NativeAdItem that carries its own event
                    // listener and the raw ad data, in the SDK's list order.
                    List<NativeAdItem> list3 = new ArrayList<>(list.size());
                    for (NativeUnifiedADData data : list) {
                        NativeAdItem item = new NativeAdItem();
                        item.isExpress = false;
                        item.eventListener = new AudioInfoCache(item, 4);
                        item.adData = data;
                        list3.add(item);
                    }
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50015, list3);
                    st2.callback.apply(sparseArray);
                }
                break;
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("onADLoaded native list = ");
                sb.append(list);
                sb.append(" list.size = ");
                int size2 = list != null ? list.size() : 0;
                sb.append(size2);
                AdConstants.log(sb.toString());
                NativeAdLoader st = (NativeAdLoader)this.target;
                if (st.callback != null && list != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    List<NativeAdItem> list2 = new ArrayList<>(list.size());
                    for (NativeUnifiedADData data : list) {
                        NativeAdItem item = new NativeAdItem();
                        item.isExpress = false;
                        item.eventListener = new AdEventListener(item);
                        item.adData = data;
                        list2.add(item);
                    }
                    sparseArray2.put(50015, list2);
                    sparseArray2.put(-99999987, 60000);
                    sparseArray2.put(-99999985, null);
                    st.callback.apply(sparseArray2);
                }
                break;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Kind 2 builds the failure map itself: 60001 sits under the key where success puts 60000,
        // and the error is wrapped under 50006. Other kinds delegate to NativeAdLoader.notifyNoAd.
        switch (this.kind) {
            case 2:
                StringBuilder sb2 = new StringBuilder("onNoAD adError = ");
                sb2.append(adError);
                AdConstants.log(sb2.toString());
                UnifiedAdLoader st2 = (UnifiedAdLoader)this.target;
                if (st2.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new ErrorWrapper(adError));
                    st2.callback.apply(sparseArray);
                }
                break;
            default:
                StringBuilder sb = new StringBuilder("onNoAD adError = ");
                sb.append(adError);
                AdConstants.log(sb.toString());
                NativeAdLoader.notifyNoAd((NativeAdLoader)this.target, adError);
                break;
        }
    }
}
