/*
 * Shows a video player in a floating window and also serves as an OkHttp callback, a version-info
 * reader and a coroutine block descriptor, reusing its three Object fields for each role. For the
 * window, layoutParams holds the computed WindowManager.LayoutParams and payload the attached
 * WindowPlayerFloatView; show calls hide first, so this controller keeps at most one view
 * attached. As an HTTP callback, host is the BaseRequest, layoutParams the ResponseHolder and
 * payload the Class of the response data, while mode 3 marks the block form used by toString.
 */
package app.floatwindow;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.iplayer.widget.VideoPlayer;
import com.android.iplayer.widget.view.WindowPlayerFloatView;
import com.tfq.localvideo.R;
import com.yr.videoplayer.network.model.response.base.TfqBaseResult;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import app.api.ApiConstants;
import app.api.ResponseHolder;
import app.callback.ActionListener;
import app.crashsdk.ExtraInfoSource;
import app.download2.ScreenUtils;
import app.file.Logger2;
import request.BaseRequest;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.download4.MultiTargetCallback;

public final class FloatWindowController implements ActionListener, Callback {
    /**
     * Created with mode 0 and all Object fields null, so the first show builds fresh layout
     * parameters.
     */
    public static volatile FloatWindowController instance;
    public Object host;
    public Object layoutParams;
    public Object payload;
    public int mode;
    public static synchronized FloatWindowController getInstance() {
        if (instance == null) {
            instance = new FloatWindowController(0);
        }
        return instance;
    }
    /**
     * Cached statically from the application context, so later calls return the same manager
     * whatever context they pass; the context matters only on the first call.
     */
    public static WindowManager windowManager;
    public static WindowManager getWindowManager(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * Returns true once the view is added and bound to the player, false after printing the stack
     * trace when any step throws; if addView itself fails, payload stays null because hide already
     * cleared it.
     */
    public boolean show(Context context, VideoPlayer player, float volume, int bufferCount) {
        hide();
        try {
            WindowManager wm = getWindowManager(context);
            initLayoutParams(context, player);

            ScreenUtils.getInstance();
            ScreenUtils.setPlayer(player);

            WindowPlayerFloatView view = new WindowPlayerFloatView(context, null);
            view.setOnWindowActionListener(
                    new MultiTargetCallback(this, 6));
            wm.addView(view, (WindowManager.LayoutParams) layoutParams);
            payload = view;
            ((WindowPlayerFloatView) payload).a(player, volume, bufferCount);
            return true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    /**
     * Needs layoutParams to be a Context and payload an ExtraInfoSource. The provider's map is
     * returned untouched when it holds a name key (app_version or version_name), version_code and
     * update_version_code; otherwise values are written into that map from PackageManager, or from
     * BuildConfig by reflection if that lookup throws.
     */
    public Map getVersionInfo() {
        Context context = (Context) layoutParams;
        ExtraInfoSource extraInfoProvider = (ExtraInfoSource) payload;
        Map map = extraInfoProvider.getExtraInfo();
        if (map == null) {
            map = new HashMap<>(4);
        }
        if (!map.isEmpty()
                && (map.containsKey("app_version") || map.containsKey("version_name"))
                && map.containsKey("version_code") && map.containsKey("update_version_code")) {
            return map;
        }
        try {
            PackageInfo pkgInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Once the early return is skipped, version_name and version_code are overwritten with
            // the package values even if the provider supplied them.
            map.put("version_name", pkgInfo.versionName);
            map.put("version_code", pkgInfo.versionCode);
            // An update_version_code already in the map wins; otherwise the UPDATE_VERSION_CODE
            // metadata entry is used, then versionCode, so with no metadata and versionCode 42 it
            // becomes 42.
            if (map.get("update_version_code") == null) {
                BaseBundle baseBundle = pkgInfo.applicationInfo.metaData;
                Object updCode;
                if (baseBundle != null) {
                    updCode = baseBundle.get("UPDATE_VERSION_CODE");
                } else {
                    updCode = null;
                }
                if (updCode == null) {
                    updCode = map.get("version_code");
                }
                map.put("update_version_code", updCode);
            }
        }
        catch (Throwable th) {
            // Fall back to the BuildConfig fields read by reflection
            String versionName;
            int versionCode;
            // The Field objects are cached in Logger2's static fields, so each lookup succeeds at
            // most once per process; a missing class or field leaves them null and the defaults
            // apply.
            Class buildClass = Logger2.findBuildConfig(context);
            if (Logger2.versionNameField == null && buildClass != null) {
                try {
                    Logger2.versionNameField = buildClass.getDeclaredField("VERSION_NAME");
                }
                catch (NoSuchFieldException noField) {}
            }

            if (Logger2.versionNameField != null) {
                try {
                    versionName = (String) Logger2.versionNameField.get(null);
                }
                catch (Throwable ignored) {
                    versionName = "";
                }
            } else {
                versionName = "";
            }
            map.put("version_name", versionName);
            Class buildClass2 = Logger2.findBuildConfig(context);
            if (Logger2.versionCodeField == null && buildClass2 != null) {
                try {
                    Logger2.versionCodeField = buildClass2.getDeclaredField("VERSION_CODE");
                }
                catch (NoSuchFieldException noField) {
                }
            }

            // An absent or unreadable VERSION_CODE becomes -1, and when no update code is set the
            // copy below gives update_version_code -1 too.
            if (Logger2.versionCodeField != null) {
                try {
                    versionCode = (Integer) Logger2.versionCodeField.get(null);
                }
                catch (Throwable ignored) {
                    versionCode = -1;
                }
            } else {
                versionCode = -1;
            }
            map.put("version_code", versionCode);
            if (map.get("update_version_code") == null) {
                map.put("update_version_code", map.get("version_code"));
            }
        }
        return map;
    }

    /**
     * Computes only once: later calls return early and reuse the first size and position even if
     * the player has moved.
     */
    public void initLayoutParams(Context context, VideoPlayer videoPlayer) {
        if (((WindowManager.LayoutParams) layoutParams) != null) {
            return;
        }

        layoutParams = new WindowManager.LayoutParams();
        // The window type depends on whether the device runs API 26 (O) or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((WindowManager.LayoutParams) layoutParams).type = 2038;
        } else {
            ((WindowManager.LayoutParams) layoutParams).type = 2003;
        }
        ((WindowManager.LayoutParams) layoutParams).flags = 262184;
        ((WindowManager.LayoutParams) layoutParams).format = 1;

        ((WindowManager.LayoutParams) layoutParams).gravity = 51;

        ViewGroup vg = null;
        int[] location = new int[2];
        // Without a ViewGroup parent, vg stays null and x stays 0, which triggers the fallback
        // below.
        if (videoPlayer.getParent() != null && videoPlayer.getParent() instanceof ViewGroup) {
            vg = (ViewGroup) videoPlayer.getParent();
            vg.getLocationInWindow(location);
        }

        ScreenUtils.getInstance();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width is half the screen plus 30 dp and height keeps 16:9 by integer math: on a
        // 1080-px-wide screen where dpToPx(30f) returns 90, width is 540 + 90 = 630 and height 630
        // * 9 / 16 = 354.
        int width = metrics.widthPixels / 2;
        ScreenUtils.getInstance();
        width = width + ScreenUtils.dpToPx(30f);
        int height = (width * 9 / 16);

        float x = 0f;
        float y = 0f;

        // Place the window just below the player's parent when it is on screen
        if (vg != null) {
            ScreenUtils.getInstance();
            metrics = context.getResources().getDisplayMetrics();
            // Same screen with dpToPx(12f) returning 36: x = 540 - 90 - 36 = 414, and y is the
            // parent's bottom edge in window coordinates plus 12 dp.
            x = metrics.widthPixels / 2;
            ScreenUtils.getInstance();
            x = (float) x - ScreenUtils.dpToPx(30f);
            ScreenUtils.getInstance();
            x = (float) x - ScreenUtils.dpToPx(12f);
            y = location[1] + vg.getHeight();
            ScreenUtils.getInstance();
            y = (float) y + ScreenUtils.dpToPx(12f);
        }


        // Also taken when a narrow screen makes the computed x zero or negative; x is recomputed
        // by the same formula, so then only y changes, to 60 dp from the top.
        if (x <= 0) {
            ScreenUtils.getInstance();
            metrics = context.getResources().getDisplayMetrics();
            x = metrics.widthPixels / 2;
            ScreenUtils.getInstance();
            x = (float) x - ScreenUtils.dpToPx(30f);
            ScreenUtils.getInstance();
            x = (float) x - ScreenUtils.dpToPx(12f);
            ScreenUtils.getInstance();
            y = (float) ScreenUtils.dpToPx(60f);
        }
        ((WindowManager.LayoutParams) layoutParams).width = width;
        ((WindowManager.LayoutParams) layoutParams).height = height;

        ((WindowManager.LayoutParams) layoutParams).x = (int) x;
        ((WindowManager.LayoutParams) layoutParams).y = (int) y;

        ((WindowManager.LayoutParams) layoutParams).windowAnimations = R.style.WindowAnimation;
    }

    /**
     * A no-op when no view is attached. Otherwise the view is removed synchronously, its c, when
     * set, goes to ScreenUtils.setPlayer before being cleared, and the view's fields plus the
     * static j and k shared by every WindowPlayerFloatView are zeroed; clearing payload makes a
     * second call do nothing.
     */
    public void hide() {
        if (((WindowPlayerFloatView) payload) != null) {
            getWindowManager(((WindowPlayerFloatView) payload).getContext())
                    .removeViewImmediate((WindowPlayerFloatView) payload);
            if (((WindowPlayerFloatView) payload).c != null) {
                ScreenUtils.getInstance();
                ScreenUtils.setPlayer(((WindowPlayerFloatView) payload).c);
                ((WindowPlayerFloatView) payload).c.h();
                ((WindowPlayerFloatView) payload).c.d();
                ((WindowPlayerFloatView) payload).c = null;
            }
            WindowPlayerFloatView.j = (float) 0;
            WindowPlayerFloatView.k = (float) 0;
            ((WindowPlayerFloatView) payload).a = (float) 0;
            ((WindowPlayerFloatView) payload).b = (float) 0;
            ((WindowPlayerFloatView) payload).d = 0;
            payload = null;
        }
    }

    /**
     * Reads layoutParams as a CoroutineContext and lists it only when it is not the
     * EmptyCoroutineContext singleton; capacity is always -2, so the block form yields
     * FloatWindowController[capacity=-2].
     */
    public String describe() {
        ArrayList list = new ArrayList(4);
        CoroutineContext context = (CoroutineContext) layoutParams;
        if (context != (EmptyCoroutineContext) EmptyCoroutineContext.INSTANCE) {
            list.add("context=" + (context));
        }

        list.add("capacity=" + (-2));
        return getClass().getSimpleName() + "["
                + android.text.TextUtils.join(", ", list)
                + "]";
    }

    /**
     * Every transport failure is reported to the ResponseHolder in layoutParams with code 401 and
     * a fixed message, whatever the IOException was.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        String BASE_URL = ApiConstants.baseUrl;
        ResponseHolder holder = (ResponseHolder) layoutParams;
        ((BaseRequest) host).reportError(holder, 401, "接口请求异常");
    }

    /**
     * Outcome codes: a null parsed result gives 502, a server code other than 200 or 0 passes that
     * code and msg on, a non-2xx HTTP status passes the status and message, and any Exception
     * while reading or parsing gives 501.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ResponseHolder callback = (ResponseHolder) layoutParams;
        BaseRequest request = (BaseRequest) host;
        try {
            ResponseBody body = response.body();
            try {
                if (response.isSuccessful()) {
                    String responseString = body.string();
                    Log.d("http Network", "Raw Response: " + responseString);
                    // The type built here is TfqBaseResult parameterized by the Class in payload,
                    // so Gson fills the data field with that class.
                    Type objectType = com.google.gson.reflect.TypeToken.getParameterized(TfqBaseResult.class,
                            ((Class) payload)).getType();
                    TfqBaseResult baseResult = (TfqBaseResult) BaseRequest.gson.fromJson(responseString, objectType);
                    if (baseResult == null) {
                        String BASE_URL = ApiConstants.baseUrl;
                        request.reportError(callback, 502, "返回数据为空");
                    } else {
                        Object resultObject = baseResult.getCode();
                        Integer code = (Integer) resultObject;
                        String BASE_URL = ApiConstants.baseUrl;
                        // A null code throws on equals, which ends in the 501 report.
                        if (code.equals(200) || code.equals(0)) {
                            resultObject = baseResult.getData();
                            resultObject = request.transform(resultObject);
                            // Only the success result is posted to the main looper here; the error
                            // reports are called directly on the thread running this callback.
                            new Handler(Looper.getMainLooper()).post(
                                    new androidx.constraintlayout.motion.widget.a_2(16, callback, resultObject));
                        } else {
                            request.reportError(callback, (int) baseResult.getCode(), baseResult.getMsg());
                        }
                    }
                } else {
                    int code = response.code();
                    String errorMessage = "HTTP Error: " + response.message();
                    request.reportError(callback, code, errorMessage);
                }
            } catch (Throwable th) {
                // Close the body before rethrowing, keeping a close failure as suppressed
                if (body != null) {
                    try {
                        body.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                }
                // An Exception rethrown here reaches the outer catch and becomes a 501 report; an
                // Error escapes, since that catch takes only Exception.
                throw th;
            }
            if (body != null) {
                body.close();
            }
        } catch (Exception e) {
            Logger2.warn("Data parse error: " + e.getMessage());
            String BASE_URL = ApiConstants.baseUrl;
            request.reportError(callback, 501, "Data parse error: " + e.getMessage());
        }
    }
    @Override
    public String toString() {
        // Only mode 3, set by the block constructor, gets the custom text, such as block[<block>]
        // -> FloatWindowController[capacity=-2]; other modes use Object.toString.
        switch (mode) {
            case 3:
                return "block[" + (Function2) payload + "] -> " + describe();
            default:
                return super.toString();
        }
    }

    public FloatWindowController(int mode) {
        this.mode = mode;
    }

    public FloatWindowController(Object host, Object layoutParams, Object payload, int mode) {
        this.mode = mode;
        this.host = host;
        this.layoutParams = layoutParams;
        this.payload = payload;
    }

    /**
     * Block form: mode 3, the empty coroutine context in layoutParams so describe omits it, and
     * the same block in both payload and host.
     */
    public FloatWindowController(Function2 block) {
        mode = 3;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        layoutParams = context;
        payload = block;
        host = block;
    }
}
