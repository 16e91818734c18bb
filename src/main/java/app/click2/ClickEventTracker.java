/*
 * Forwards callbacks from dialogs, ad SDKs, OkHttp, activity results and UI components to whatever
 * object `target` holds, casting it to the type each callback expects. The expected types are
 * ActionHolder, PhotoGridAdapter, SQLiteDatabase, VideoPlayerActivity, HashMap, Fm_Encrypt_Video,
 * AdInitHolder, VideoCallbackHolder, Fm_Page_One and CallbackDispatcher. A method called on an
 * instance whose target has another type fails with ClassCastException, so each instance should
 * receive only the callbacks that match the object it was built with. getInstance builds the
 * shared instance whose target is the writable click_event database, and hasRecentRequest queries
 * it.
 */
package app.click2;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.ad.config.AppContext;
import app.ads.AdInitHolder;
import app.callback.SuccessCallback;
import app.click.PhotoGridAdapter;
import app.common.AdConstants;
import app.download.notification.CallbackDispatcher;
import app.download.notification.Logger2;
import callback.AdEventCallback;
import app.file.FileUtil;
import adapter.ErrorWrapper;
import app.gdt.VideoCallbackHolder;
import app.permission.ActionHolder;
import app.receiver.Receiver;
import app.video.settings.ResultListener;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.sdk.component.utils.v_2;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.yr.videoplayer.main.fragment.Fm_Page_One;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Video;
import com.yr.videoplayer.module.music.activity.MusicLocalActivity;
import com.yr.videoplayer.module.photo.bean.CheckedPhotoBean;
import com.yr.videoplayer.module.video.activity.VideoPlayerActivity;
import video.files.listeners.FileItemChildClickListener;

import dialog.SubmitListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.json.JSONObject;

public final class ClickEventTracker implements AdEventCallback, CookieJar, GDTAppDialogClickListener, UnifiedInterstitialMediaListener, Receiver, SuccessCallback, SubmitListener, ResultListener, ActivityResultCallback {
    /**
     * Shared instance created lazily by getInstance; volatile so the double-checked locking hands
     * other threads a fully built object.
     */
    public static volatile ClickEventTracker instance;
    /**
     * Object every callback forwards to; its runtime type decides which methods may be called, and
     * getInstance leaves it null if the database fails to open.
     */
    public Object target;

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        // The listener stored in ActionHolder.extra gets the dialog and -1,
        // DialogInterface.BUTTON_POSITIVE; without a listener the click is ignored.
        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) ((ActionHolder) this.target).extra;
        if (listener != null) {
            listener.onClick(dialog, -1);
        }
    }

    /**
     * Records the two measured values as the adapter's cellSize.
     */
    @Override
    public void onMeasured(int state0, int state1) {
        ((PhotoGridAdapter) this.target).cellSize.set(state0, state1);
    }

    public ClickEventTracker(Object obj) {
        this.target = obj;
    }

    /**
     * True only when click_event has a row for this ad id and the req_id read from the raw JSON
     * that is newer than the cutoff. Returns false for a null or closed database, an id of zero or
     * less, empty raw text, a missing req_id, or any exception such as malformed JSON; the cursor
     * is closed in every case.
     */
    public boolean hasRecentRequest(long adId, String raw) {
        SQLiteDatabase db = (SQLiteDatabase) this.target;
        if (db == null || !db.isOpen() || adId <= 0 || TextUtils.isEmpty(raw)) {
            return false;
        }
        Cursor cursor = null;
        try {
            String reqId = new JSONObject(raw).optString("req_id");
            if (TextUtils.isEmpty(reqId)) {
                return false;
            }
            // only clicks from the last 14 days count
            String time = String.valueOf(System.currentTimeMillis() - 1209600000);
            String aid = String.valueOf(adId);
            // All three values are bound as string arguments; there is no grouping, ordering or
            // limit because only the presence of a row matters.
            cursor = ((SQLiteDatabase) this.target).query("click_event", ClickEventDbHelper.columns, "time > ? AND ad_id = ? AND req_id = ?", new String[]{time, aid, reqId}, null, null, null, null);
            // One matching row or many gives the same true result.
            boolean hasRecent = cursor.getCount() > 0;
            return hasRecent;
        } catch (Exception e) {
            v_2.b(e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * A null or empty path keeps the current videoFile, but reloadVideo runs either way.
     */
    public void setVideoPath(String videoPath) {
        if (!TextUtils.isEmpty(videoPath)) {
            ((VideoPlayerActivity) this.target).videoFile = new File(videoPath);
        }
        ((VideoPlayerActivity) this.target).reloadVideo();
    }

    /**
     * Builds the instance once under the class lock, with database name click_event and version 1.
     * If getWritableDatabase throws, the error goes to Logger2.e and the instance is still
     * published with a null target, so hasRecentRequest then returns false.
     */
    public static ClickEventTracker getInstance() {
        if (instance == null) {
            synchronized (ClickEventTracker.class) {
                if (instance == null) {
                    ClickEventTracker mgr = new ClickEventTracker();
                    ClickEventDbHelper helper = new ClickEventDbHelper(AppContext.getContext(), "click_event", null, 1);
                    try {
                        SQLiteDatabase db = helper.getWritableDatabase();
                        mgr.target = db;
                    } catch (Throwable th) {
                        Logger2.e(true, th, "ClickEventHelper");
                    }
                    instance = mgr;
                }
            }
        }
        return instance;
    }

    /**
     * The submitted path is not used; the owning fragment re-reads its file list instead.
     */
    @Override
    public void onSubmit(String filePath) {
        ((FileItemChildClickListener) this.target).fragment.refreshFileList();
    }

    @Override
    public void onNegativeClick(DialogInterface dialog) {
        // Same as the positive click, but uses ActionHolder.holder and -2,
        // DialogInterface.BUTTON_NEGATIVE.
        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) ((ActionHolder) this.target).holder;
        if (listener != null) {
            listener.onClick(dialog, -2);
        }
    }

    @Override // okhttp3.CookieJar
    public List loadForRequest(HttpUrl httpUrl) {
        // Cookies are keyed by host alone, so every path and port of a host shares one list; an
        // unknown host gets a fresh empty list, never null.
        List cookies = (List) ((HashMap) this.target).get(httpUrl.host());
        return cookies != null ? cookies : new ArrayList();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Acts only on RESULT_OK (-1) with data present. Each photo in the "bean" list is moved or
        // copied into the user subdirectory named by the fragment's folderName, and message 0 is
        // sent to the fragment's callback after every file; an empty list does nothing.
        ActivityResult result = (ActivityResult) obj;
        if (result.getData() != null && result.getResultCode() == -1) {
            List<CheckedPhotoBean> list = (List) result.getData().getSerializableExtra("bean");
            if (list.size() != 0) {
                Uri[] uri = new Uri[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    uri[i] = Uri.fromFile(new File(list.get(i).get_path()));
                }
                for (int i2 = 0; i2 < list.size(); i2++) {
                    Fm_Encrypt_Video fragment = (Fm_Encrypt_Video) this.target;
                    FragmentActivity activity = fragment.getActivity();
                    FileUtil.moveOrCopyFiles(new File(list.get(i2).get_path()), new File(FileUtil.getUserSubDir(fragment.getActivity(), fragment.folderName)), activity, true);
                    fragment.callback.sendEmptyMessage(0);
                }
            }
        }
    }

    @Override // com.qq.e.ads.dfa.GDTAppDialogClickListener
    public void onButtonClick(int arg0) {
        // Runs only when an init callback exists: builds a property array, adds the clicked button
        // value under key 8095, and passes it to the callback's apply.
        AdInitHolder holder = (AdInitHolder) this.target;
        MediationInitConfig config = holder.config;
        if (config != null && config.getInitCallback() != null) {
            SparseArray<Object> props = new SparseArray<>();
            com.google.android.exoplayer2.extractor.b.w(8212, props, -99999987, -99999985, Void.class);
            props.put(8095, arg0);
            holder.config.getInitCallback().apply(props);
        }
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoComplete() {
        AdConstants.log("onVideoComplete");
        if (((VideoCallbackHolder) this.target).callback != null) {
            SparseArray<Object> props = new SparseArray<>();
            com.google.android.exoplayer2.extractor.b.w(60005, props, -99999987, -99999985, Void.class);
            ((VideoCallbackHolder) this.target).callback.apply(props);
        }
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoError(AdError error) {
        AdConstants.log("onVideoError adError = " + error);
        if (((VideoCallbackHolder) this.target).callback != null) {
            SparseArray<Object> props = new SparseArray<>();
            props.put(-99999987, 60010);
            props.put(-99999985, Void.class);
            ErrorWrapper wrapper = new ErrorWrapper(error);
            props.put(50006, wrapper);
            ((VideoCallbackHolder) this.target).callback.apply(props);
        }
    }

    /**
     * This and the other empty media callbacks forward nothing.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoInit() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoLoading() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoPageClose() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoPageOpen() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoPause() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoReady(long duration) {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoStart() {
    }

    @Override
    public void onDialogCancel(DialogInterface dialog) {
        // Needs both a stored cancel listener and a non-null dialog.
        DialogInterface.OnCancelListener listener = (DialogInterface.OnCancelListener) ((ActionHolder) this.target).listener;
        if (listener != null && dialog != null) {
            listener.onCancel(dialog);
        }
    }

    @Override // okhttp3.CookieJar
    public void saveFromResponse(HttpUrl httpUrl, List cookies) {
        ((HashMap) this.target).put(httpUrl.host(), cookies);
    }

    @Override
    public void success() {
        // Opens the local music screen from the fragment's activity.
        Fm_Page_One one = (Fm_Page_One) this.target;
        one.startActivity(new Intent(one.getActivity(), MusicLocalActivity.class));
    }

    public void close() {
        ((CallbackDispatcher) this.target).callTarget();
    }

    /**
     * Leaves target null; getInstance fills it in afterwards.
     */
    public ClickEventTracker() {
    }
}
