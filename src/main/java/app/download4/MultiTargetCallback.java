/*
 * Implements five callback interfaces in one class and picks behaviour either by which interface
 * method runs or by the kind field. Each path casts the untyped target to what it expects:
 * FloatWindowController, PrintWriter, ZipInputStream, InterstitialAdLoader, ActionHolder,
 * SuccessCallback, Fm_Page_One or Fm_Page_Video. Callers must therefore pair each method with a
 * target of the matching type, or the cast throws ClassCastException. getInstance lazily creates
 * one shared kind-0 instance whose target is an LruMap. Interstitial ad events become SparseArray
 * messages for the loader's callback, while permission and success callbacks lead to follow-up
 * callbacks or new activities.
 */
package app.download4;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.android.iplayer.widget.view.WindowPlayerFloatView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.base.IPermission;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.yr.videoplayer.main.fragment.Fm_Page_One;
import com.yr.videoplayer.main.fragment.Fm_Page_Video;
import com.yr.videoplayer.module.encrypt.activity.GestureEditActivity;
import com.yr.videoplayer.module.encrypt.activity.GestureVerifyActivity;
import com.yr.videoplayer.module.music.activity.MusicPlayerTask;
import com.yr.videoplayer.module.video.activity.Activity_UrlOpen;
import com.yr.videoplayer.module.video.net.DataCallback;
import com.yr.videoplayer.module.video.net.HttpClientHolder;

import app.permission.ActionHolder;
import app.permission.PermissionDeniedHandler;
import app.file.FileUtil;
import app.task.dispatch.EncryptDatabaseHelper;
import app.callback.SuccessCallback;
import app.floatwindow.FloatWindowController;
import app.download2.ScreenUtils;
import app.listener.FloatViewListener;
import app.window.WindowCallback;

import app.common.AdConstants;

import adapter.ErrorWrapper;
import app.ad.InterstitialAdLoader;
import app.gdt.VideoCallbackHolder;

import java.io.EOFException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.List;
import java.util.zip.ZipInputStream;

/**
 * 回调形式接口适配器
 */
public final class MultiTargetCallback implements OnPermissionCallback , UnifiedInterstitialADListener, WindowCallback , FloatViewListener , SuccessCallback {

    /**
     * onResult branches on 1 versus anything else and success on 8 versus anything else; the
     * HttpClientHolder constructor fixes it at 2.
     */
    public final int kind;
    /**
     * Untyped and cast per method; the one-argument constructors leave it null.
     */
    public Object target;

    public MultiTargetCallback(int kind) {
        this.kind = kind;
    }

    public MultiTargetCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Moves the floating player window, and a y of -1 keeps the current vertical position. For
     * example, (120.7, -1) sets lp.x to 120 and leaves lp.y unchanged. The payload view is then
     * re-laid out through the window manager obtained from the ScreenUtils context.
     */
    @Override
    public void updatePosition(float x,float y) {
        FloatWindowController __this = (FloatWindowController) target;
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) __this.layoutParams;
        if (lp == null) {
            return;
        }
        lp.x = (int) x;
        if (-1 != y) {
            lp.y = (int) y;
        }
        WindowManager wm = FloatWindowController.getWindowManager(ScreenUtils.getInstance().getContext());
        wm.updateViewLayout((WindowPlayerFloatView) __this.payload, (WindowManager.LayoutParams) __this.layoutParams);
    }


    public static volatile MultiTargetCallback instance;

    /**
     * Double-checked locking; the volatile field and assigning target before publishing mean other
     * threads never see an instance without its LruMap.
     */
    public static MultiTargetCallback getInstance() {
        if(instance == null) {
            synchronized (MultiTargetCallback.class) {
                if(instance == null) {
                    MultiTargetCallback callback = new MultiTargetCallback(0);
                    callback.target = new LruMap<>();
                    instance = callback;
                }
            }
        }
        return instance;
    }


    /**
     * The argument is not stored, so target stays null until assigned elsewhere.
     */
    public MultiTargetCallback(HttpClientHolder __this) {
        this.kind = 2;
    }


    public void writeLine(Serializable obj) {
        PrintWriter pw = (PrintWriter) target;//这里的pw为PrintWriter实例
        pw.println(obj);
    }


    /**
     * Posts a MusicPlayerTask carrying the name, position, the constant 1 and this callback to the
     * main handler; it does nothing while the handler or target is null.
     */
    public void sendMessage(int pos,String UserName) {
            Handler mMain = HttpClientHolder.mainHandler;
            if(mMain == null || (DataCallback) target ==null){
                return;
            }
            mMain.post(new MusicPlayerTask(UserName, pos, 1, this));

    }


    /**
     * Reads four bytes as a little-endian int, with shifts of 0, 8, 16 and 24. For example, bytes
     * 01 02 00 00 give 0x0201 = 513. Hitting end of stream on any byte throws EOFException.
     */
    public int readInt() throws IOException {
        int result = 0;
        ZipInputStream __this = (ZipInputStream) target;
        for (int i = 0; i != 32; i += 8) {
            int n = __this.read();
            if (n == -1) {
                throw new EOFException();
            }
            result |= n << i;
        }
        return result;
    }

    /**
     * Fills the array by n successive readInt calls in stream order; n of 0 yields an empty array,
     * and a negative n throws NegativeArraySizeException at allocation.
     */
    public int[] readIntArray(int n) throws IOException {
        int[] array = new int[n];
        for (int i = 0; n > 0; n--, i++) {
            array[i] = readInt();
        }
        return array;
    }

    /**
     * Any skip shorter than four bytes is reported as end of stream.
     */
    public void skipHeader() throws IOException {
        ZipInputStream __this = (ZipInputStream) target;
        if (__this.skip(4) != 4) {
            throw new EOFException();
        }
    }


    /**
     * 每次广告开始展示的时候 回调该方法
     */
    @Override
    public void onADExposure() {
        AdConstants.log("onADExposure");
        // Exposure, click and close differ only in the event code written into the message (60009,
        // 60004, 60006). Nothing is sent when the loader has no holder or the holder has no
        // callback.
        InterstitialAdLoader __this = (InterstitialAdLoader) this.target;
        VideoCallbackHolder holder = __this.holder;
        if (holder != null && holder.callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            com.google.android.exoplayer2.extractor.b.w(60009, data, -99999987, -99999985, Void.class);
            holder.callback.apply(data);
        }
    }



    /**
     * 每次广告展示点击的时候 回调该方法
     */
    @Override
    public void onADClicked() {
        AdConstants.log("onADClicked");
        InterstitialAdLoader __this = (InterstitialAdLoader) this.target;
        VideoCallbackHolder holder = __this.holder;
        if (holder != null && holder.callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            com.google.android.exoplayer2.extractor.b.w(60004, data, -99999987, -99999985, Void.class);
            holder.callback.apply(data);
        }
    }

    /**
     * 广告关闭时 回调该方法
     */
    @Override
    public void onADClosed() {
        AdConstants.log("onADClose");
        InterstitialAdLoader __this = (InterstitialAdLoader) this.target;
        VideoCallbackHolder holder = __this.holder;
        if (holder != null && holder.callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            com.google.android.exoplayer2.extractor.b.w(60006, data, -99999987, -99999985, Void.class);
            holder.callback.apply(data);
        }
    }

    /**
     * 广告加载成功时回调
     */
    @Override
    public void onADReceive() {
        AdConstants.log("adn onADReceive");
        InterstitialAdLoader __this = (InterstitialAdLoader) this.target;
        // Marks the loader as loaded before notifying, then sends code 60008 with the holder under
        // key 50005. onVideoCached does the same with code 60003.
        if (__this.callback != null) {
            __this.onAdLoaded();
            SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, 60008);
            data.put(-99999985, null);
            data.put(50005, __this.holder);
            __this.callback.apply(data);
        }
    }

    /**
     * 视频素材缓存完成时回调
     */
    @Override
    public void onVideoCached() {
        AdConstants.log("adn onVideoCached");
        InterstitialAdLoader __this = (InterstitialAdLoader) this.target;
        if (__this.callback != null) {
            __this.onAdLoaded();
            SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, 60003);
            data.put(-99999985, null);
            data.put(50005, __this.holder);
            __this.callback.apply(data);
        }
    }

    @Override
    public void onADOpened() {
    }

    /**
     * 广告离开当前应用时 回调该方法
     */
    @Override
    public void onADLeftApplication() {
    }

    /**
     * 广告加载失败时回调
     *
     * @param adError 加载失败原因
     */
    @Override
    public void onNoAD(AdError adError) {
        AdConstants.log("adnOnError adError = " + adError);
        InterstitialAdLoader __this = (InterstitialAdLoader) this.target;
        // Failure messages carry the AdError wrapped in an ErrorWrapper under key 50006 instead of
        // the holder.
        if (__this.callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, 60001);
            data.put(-99999985, null);
            data.put(50006, new ErrorWrapper(adError));
            __this.callback.apply(data);
        }
    }

    @Override
    public void onClose() {
        // Lets the host handle the close when one is set; otherwise the controller hides its own
        // window.
        FloatWindowController __this = (FloatWindowController) this.target;
        WindowCallback host = (WindowCallback) __this.host;
        if (host != null) {
            host.onClose();
        } else {
            __this.hide();
        }
    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onRenderSuccess() {

    }


    /**
     * Kind 1 calls the target's success only when nothing was denied, and the granted list is
     * ignored.
     */
    @Override
    public void onResult(List<IPermission> grantedNames, List<IPermission> deniedNames) {
        switch (this.kind) {
            case 1:
                if (deniedNames.isEmpty()) {
                    SuccessCallback __this = (SuccessCallback) this.target;
                    __this.success();
                }
                break;
            default:
                {
                    // The default branch ignores the passed lists and re-queries the system for
                    // which of the permissions stored in extra are still denied. If none are
                    // denied, the stored callback receives the full list and an empty denied list.
                    // Otherwise a denial message is built and handed to the
                    // PermissionDeniedHandler.
                    ActionHolder __this = (ActionHolder) this.target;
                    Activity activity = (Activity) __this.target;
                    List<IPermission> deniedList = XXPermissions.getDeniedPermissions(activity, (List) __this.extra);
                    if (deniedList.isEmpty()) {
                        OnPermissionCallback callback = (OnPermissionCallback) __this.holder;
                        if (callback != null) {
                            callback.onResult((List) __this.extra, deniedList);
                        }
                    } else {
                        Activity _activity = (Activity) __this.target;
                        PermissionDeniedHandler __super = (PermissionDeniedHandler) __this.listener;
                        String message = PermissionDeniedHandler.buildDeniedMessage(_activity, deniedList, true);
                        __super.onDenied(_activity, (List) __this.extra
                                , deniedList, (OnPermissionCallback) __this.holder,message);
                    }
                }
                break;
        }
    }

    @Override
    public void success() {
        // Kind 8 opens the encrypted database and picks a screen. If a password exists, it goes to
        // verification. If a saved user id exists, that id is first stored as the password and
        // then verification opens. Otherwise the edit screen opens with type "home". The database
        // is closed only after the activity has been started.
        switch (kind) {
            case 8:
                {
                    Fm_Page_One __this = (Fm_Page_One) target;
                    FragmentActivity activity = __this.getActivity();
                    SQLiteDatabase db = new EncryptDatabaseHelper(activity).getWritableDatabase();
                    if (EncryptDatabaseHelper.hasPassword(db)) {
                        //有密码 跳转去验证
                        FragmentActivity activity1 = __this.getActivity();
                        Intent intent = new Intent(activity1, GestureVerifyActivity.class);
                        __this.startActivity(intent);
                    }
                    else if(!TextUtils.isEmpty(FileUtil.loadSavedUserId(__this.getActivity()))){
                        EncryptDatabaseHelper.insertPassword(db,FileUtil.loadSavedUserId(__this.getActivity()));
                        FragmentActivity activity1 = __this.getActivity();
                        Intent intent = new Intent(activity1, GestureVerifyActivity.class);
                        __this.startActivity(intent);
                    }
                    else {
                        FragmentActivity activity1 = __this.getActivity();
                        Intent intent = new Intent(activity1, GestureEditActivity.class);
                        intent.putExtra("type", "home");//区别是哪里跳转过去，也作为一个参考
                        __this.startActivity(intent);
                    }
                    db.close();
                }
                break;
            default:
                {
                    // Every other kind just opens Activity_UrlOpen from the video page.
                    Fm_Page_Video __this = (Fm_Page_Video) target;
                    FragmentActivity activity = __this.getActivity();
                    Intent intent = new Intent(activity, Activity_UrlOpen.class);
                    __this.startActivity(intent);
                }
        }
    }
}
