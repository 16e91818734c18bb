/*
 * Gives one class several roles through five untyped slots that different constructors fill and
 * different interface methods read back: permission-page launcher, dialog builder, dialog button
 * callbacks and upload result callback. Upload failures resend the same string and byte body
 * through AppContext.httpClient with a fresh instance that shares the same retry counter.
 * Responses are parsed and routed to a PhotoDeleteListener success or failure. getOuid computes
 * and caches a package name and signing-certificate SHA-1, then queries an OUID over a raw Binder
 * transaction. enterPictureInPicture builds picture-in-picture parameters with three broadcast
 * controls aimed at the app's own package.
 */
package app.permission;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Rational;

import com.android.iplayer.base.BasePlayer;
import com.android.iplayer.widget.VideoPlayer;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.base.IPermission;
import com.hjq.toast.Toaster;
import com.tfq.localvideo.R;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;


import ad.layout.EventReporter;
import app.ad.config.AppContext;
import app.ads2.AdEventHandler;
import app.ads2.MainHandlerHolder;
import app.callback.OwnerCallback;
import app.click.PhotoDeleteListener;
import app.click2.ClickEventTracker;
import app.common.ImageChangeListener;
import app.data.AdModel;
import app.dialog.DialogAction;
import app.dialog2.Dialog2;
import app.dialog2.DialogBuilder;
import app.dialogdata.DialogData;
import app.download.model.DialogConfig;
import app.dialogdata.Receiver;
import app.download.api.DialogFactory;
import app.download.api.ErrorCallback;
import app.download.notification.Logger2;
import app.download4.MultiTargetCallback;
import app.exit.ExitCallback;
import app.common.AdConstants;
import app.market.MarketResponse;
import app.openid.OpenIdProxy;
import app.pip.PipEnterHelper;
import app.recent.RecentEntry;
import app.recent.AdInfo;
import app.version.VersionChecker;

public final class ActionHolder implements DialogAction, DialogBuilder, Receiver, ErrorCallback {
    /**
     * Five untyped slots whose meaning depends on the constructor used. Each method casts them to
     * the types it needs, so an instance built for one role throws ClassCastException if it is
     * called through another role's interface.
     */
    public Object target;

    public Object payload;

    public Object listener;

    public Object extra;

    public Object holder;

    /**
     * Fills all five slots directly. onError uses this form to build the next retry callback with
     * the same handler, record, listener, string and body.
     */
    public ActionHolder(Object listener, Object target, Object payload, Object extra, Object holder) {
        this.listener = listener;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.holder = holder;
    }

    /**
     * Sets up the dialog-builder role. Target holds the activity used for string lookups, and
     * payload holds the DialogData that the setters fill and create reads.
     */
    public ActionHolder(Activity activity) {
        this.target = activity;
        DialogData data = new DialogData();
        data.a = activity;
        this.payload = data;
    }

    /**
     * Type 4 starts with empty maps and copy-on-write lists in the slots. Any other type leaves
     * target, payload and extra null and gives listener an OwnerCallback bound to this instance.
     */
    public ActionHolder(int type) {
        switch (type) {
            case 4:
                this.target = new HashMap<>();
                this.payload = new HashMap<>();
                new CopyOnWriteArrayList<>();
                this.extra = new CopyOnWriteArrayList<>();
                new CopyOnWriteArrayList<>();
                this.holder = new CopyOnWriteArrayList<>();
                this.listener = null;
                return;
            default:
                this.target = null;
                this.payload = null;
                this.extra = null;
                this.holder = new Object();
                this.listener = new OwnerCallback(this, 2);
                return;
        }
    }

    public ActionHolder() {
    }

    /**
     * Requires target to be an Activity and payload a list of IPermission. The result goes to a
     * MultiTargetCallback wrapping this instance.
     */
    @Override
    public void startPermissionPage() {
        XXPermissions.startPermissionActivity((Activity) this.target, (List<IPermission>) this.payload, new MultiTargetCallback(this, 3));
    }

    /**
     * The retry counter lives in the handler's target and is shared by every retry instance,
     * because each one is built with the same handler. For example, with the count at 5 the upload
     * is resent and the count becomes 6. The next failure then resets it to 0, reports 402 and
     * calls onFailure once.
     */
    @Override
    public void onError(Throwable error) {
        AtomicInteger retryCount = (AtomicInteger) ((AdEventHandler) this.listener).target;
        int currentCount = retryCount.get();
        AdInfo record = (AdInfo) this.target;
        // 失败时重试，最多 6 次
        if (currentCount < 6) {
            retryCount.incrementAndGet();
            PhotoDeleteListener callback = (PhotoDeleteListener) this.payload;
            // Resends the same string and byte body with a JSON content type. The new instance has
            // identical slots, so its callbacks see the same counter and listener.
            AppContext.httpClient.upload((String) this.extra, (byte[]) this.holder, "application/json; charset=utf-8", 0, new ActionHolder((AdEventHandler) this.listener, record, callback, (String) this.extra, (byte[]) this.holder));
        } else {
            com.gyf.immersionbar.j_2 task = new com.gyf.immersionbar.j_2(10);
            MainHandlerHolder.getInstance().mainHandler.post(task);
            // Resetting here lets a later request start a fresh retry sequence.
            retryCount.set(0);
            AdEventHandler.reportMiuiMarketError(402, record);
            ((PhotoDeleteListener) this.payload).onFailure();
        }
    }

    /**
     * Each failure path reports its own code (404 empty response, 403 nonzero result code, 405 no
     * URL) and calls onFailure exactly once. An exception while parsing is logged and onFailure
     * is called.
     */
    @Override
    public void onMessage(String response) {
        AdEventHandler handler = (AdEventHandler) this.listener;
        PhotoDeleteListener callback = (PhotoDeleteListener) this.payload;
        AdInfo record = (AdInfo) this.target;
        try {
            if (TextUtils.isEmpty(response)) {
                Logger2.debug(true, "response content is null");
                AdEventHandler.reportMiuiMarketError(404, record);
                callback.onFailure();
                return;
            }
            ((AtomicInteger) handler.target).set(0);
            // The counter is cleared just above, before parsing, so a parse failure or a nonzero
            // code still leaves it at 0. An empty response returns earlier and leaves the count
            // unchanged.
            MarketResponse result = MarketResponse.parse(response);
            if (result.code != 0) {
                AdEventHandler.reportMiuiMarketError(403, record);
                callback.onFailure();
                return;
            }
            if (TextUtils.isEmpty(result.url)) {
                AdEventHandler.reportMiuiMarketError(405, record);
                callback.onFailure();
                return;
            }
            // Success is reported only when the code is 0 and the URL is non-empty.
            callback.onSuccess(result.url);
        } catch (Exception e) {
            Logger2.e(true, e, "DownloadMiuiMarketHelper parseResponse");
            callback.onFailure();
        }
    }

    /**
     * Fills two cached slots on first use: payload defaults to the caller's package name, and
     * extra to the hex SHA-1 of that package's first signing certificate. If the package is
     * missing or has no signatures, extra stays null and is recomputed on every later call. A
     * failed Binder call surfaces as RemoteException.
     */
    public String getOuid(Context context) throws RemoteException {
        if (TextUtils.isEmpty((String) this.payload)) {
            this.payload = context.getPackageName();
        }
        if (TextUtils.isEmpty((String) this.extra)) {
            // 计算应用签名的 SHA1
            String signPackageName = (String) this.payload;
            String signSha1 = null;
            Signature[] signatures;
            try {
                signatures = context.getPackageManager().getPackageInfo(signPackageName, PackageManager.GET_SIGNATURES).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signatures = null;
            }
            if (signatures != null && signatures.length > 0) {
                byte[] signatureBytes = signatures[0].toByteArray();
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA1");
                    if (digest != null) {
                        byte[] hash = digest.digest(signatureBytes);
                        StringBuilder hex = new StringBuilder();
                        for (byte value : hash) {
                            // OR-ing 0x100 forces three hex digits and substring keeps the last
                            // two, which zero-pads each byte: 0x0a becomes 0x10a, then "10a", then
                            // "0a". A 20-byte SHA-1 yields 40 lowercase characters.
                            hex.append(Integer.toHexString(value & 0xff | 0x100).substring(1, 3));
                        }
                        signSha1 = hex.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            this.extra = signSha1;
        }
        // 通过 IOpenID 服务获取 OUID
        OpenIdProxy proxy = (OpenIdProxy) this.target;
        String packageName = (String) this.payload;
        String sign = (String) this.extra;
        // Both parcels come from a pool and are recycled in the finally block even when transact
        // or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String ouid;
        try {
            // The request is written as interface token, package name, signature, then the literal
            // "OUID" key, and transaction code 1 selects the remote call. The remote side reads in
            // this same order.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(sign);
            data.writeString("OUID");
            proxy.remote.transact(1, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // the result string is read.
            reply.readException();
            ouid = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // A null reply string is turned into an empty string.
        return TextUtils.isEmpty(ouid) ? "" : ouid;
    }

    /**
     * Target must hold a WeakReference to the activity so this holder does not keep it alive. The
     * method returns quietly if the activity is gone or no player is set.
     */
    public void enterPictureInPicture() {
        Activity activity = (Activity) ((WeakReference<?>) this.target).get();
        if (activity == null) {
            return;
        }
        BasePlayer player = (VideoPlayer) this.payload;
        if (player == null) {
            return;
        }

        try {
            // 确保播放中再进入画中画
            if (!player.b()) {
                player.i();
            }

            // The builder only exists from API 26. Below that, every builder call is skipped and
            // the method ends after constructing the controls.
            PictureInPictureParams.Builder paramsBuilder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                paramsBuilder = new PictureInPictureParams.Builder();
            }
            // 设置宽高比
            if (paramsBuilder != null) {
                // Uses the video's own size when both sides are positive; for example, 1920x1080
                // gives 1920/1080. An unknown or zero size falls back to 16:9.
                Rational aspectRatio = null;
                if (player.getVideoPlayer() != null) {
                    int width = player.getVideoPlayer().getVideoWidth();
                    int height = player.getVideoPlayer().getVideoHeight();
                    if (width > 0 && height > 0) {
                        aspectRatio = new Rational(width, height);
                    }
                }
                if (aspectRatio == null) {
                    aspectRatio = new Rational(16, 9);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    paramsBuilder.setAspectRatio(aspectRatio);
                }
            }
            // 添加自定义远程操作（上一首/播放暂停/下一首）
            List<RemoteAction> pipActions = new ArrayList<>();
            RemoteAction prevAction = createPrevAction(activity);
            pipActions.add(prevAction);
            // 播放/暂停按钮默认显示“暂停”
            RemoteAction playPause = createPlayPauseAction(activity, true);
            pipActions.add(playPause);
            RemoteAction nextAction = createNextAction(activity);
            pipActions.add(nextAction);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                paramsBuilder.setActions(pipActions);
            }

            PictureInPictureParams params = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params = paramsBuilder.build();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.setPictureInPictureParams(params);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PipEnterHelper.enter(activity, params);
            }
        } catch (Exception e) {
            // Any failure in the block, including the platform rejecting the params, only shows a
            // toast. The player state changed above is not reverted.
            Toaster.show("无法进入画中画模式");
        }
    }

    /**
     * Builds the play/pause control. isPlaying true shows the pause icon and sends control_type
     * "pause"; false shows play and sends "play". Request codes 100, 101 and 102 keep the three
     * PendingIntents distinct, because intents differing only in extras would match and
     * FLAG_UPDATE_CURRENT would overwrite another control's extra. Returns null below API 26.
     */
    public static RemoteAction createPlayPauseAction(Activity activity, boolean isPlaying) {
        int iconRes = isPlaying ? R.mipmap.ic_media_pause : R.mipmap.ic_media_play;
        String title = isPlaying ? "暂停" : "播放";
        String description = isPlaying ? "暂停播放" : "开始播放";
        Intent playPauseIntent = new Intent("com.yr.videoplayer.action.PIP_CONTROL");
        playPauseIntent.putExtra("control_type", isPlaying ? "pause" : "play");
        // setPackage limits the broadcast to this app's own receivers.
        playPauseIntent.setPackage(activity.getPackageName());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 100, playPauseIntent, flags);

        RemoteAction action;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            action = new RemoteAction(Icon.createWithResource(activity, iconRes), title, description, pendingIntent);
        } else {
            action = null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            action.setEnabled(true);
        }
        return action;
    }

    /**
     * Same pattern as the play/pause control, using control_type "next" and request code 102.
     * Returns null below API 26.
     */
    public static RemoteAction createNextAction(Activity activity) {
        int iconRes = R.mipmap.ic_media_ff;
        Intent nextIntent = new Intent("com.yr.videoplayer.action.PIP_CONTROL");
        nextIntent.putExtra("control_type", "next");
        nextIntent.setPackage(activity.getPackageName());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 102, nextIntent, flags);

        RemoteAction action;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            action = new RemoteAction(Icon.createWithResource(activity, iconRes), "\u5feb\u8fdb", "\u5feb\u8fdb10\u79d2", pendingIntent);
        } else {
            action = null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            action.setEnabled(true);
        }
        return action;
    }

    /**
     * Mirrors createNextAction, using control_type "prev" and request code 101.
     */
    public static RemoteAction createPrevAction(Activity activity) {
        int iconRes = R.mipmap.ic_media_rew;
        Intent prevIntent = new Intent("com.yr.videoplayer.action.PIP_CONTROL");
        prevIntent.putExtra("control_type", "prev");
        prevIntent.setPackage(activity.getPackageName());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 101, prevIntent, flags);

        RemoteAction action;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            action = new RemoteAction(Icon.createWithResource(activity, iconRes), "\u5feb\u9000", "\u5feb\u900010\u79d2", pendingIntent);
        } else {
            action = null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            action.setEnabled(true);
        }
        return action;
    }

    /**
     * The builder setters store texts in the DialogData held by payload and park listeners in the
     * spare slots: cancel in listener, negative in holder, positive in extra. They need an
     * instance built with the Activity constructor.
     */
    @Override
    public DialogBuilder setTitle(int title) {
        ((DialogData) payload).b = ((Activity) this.target).getResources().getString(title);
        return this;
    }

    @Override
    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public DialogBuilder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
        ((DialogData) this.payload).e = ((Activity) this.target).getResources().getString(text);
        this.holder = listener;
        return this;
    }

    @Override
    public DialogBuilder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
        ((DialogData) this.payload).d = ((Activity) this.target).getResources().getString(text);
        this.extra = listener;
        return this;
    }

    /**
     * Accepts the call but changes nothing; cancelability is not stored.
     */
    @Override
    public DialogBuilder setCancelable() {
        return this;
    }

    @Override
    public DialogBuilder setMessage(String message) {
        ((DialogData) this.payload).c = message;
        return this;
    }

    /**
     * Copies the collected DialogData fields into a DialogConfig, adds a ClickEventTracker over
     * this instance, and asks the app's DialogFactory for a dialog. The returned wrapper is always
     * a new non-null object, but it is shown only when the factory produced a dialog.
     */
    @Override
    public Dialog2 create() {
        ClickEventTracker tracker = new ClickEventTracker(this);
        DialogData data = (DialogData) this.payload;
        data.f = tracker;
        data.g = 3;
        DialogFactory factory = AppContext.getDialogFactory();
        DialogConfig params = new DialogConfig();
        params.a = data.a;
        params.b = data.b;
        params.c = data.c;
        params.d = data.d;
        params.e = data.e;
        params.f = false;
        params.g = null;
        params.h = data.f;
        params.i = data.g;

        Dialog dialog = factory.createDialog(params);
        ImageChangeListener helper = new ImageChangeListener(6);
        if (dialog != null) {
            helper.dialog = dialog;
            helper.show();
        }
        return helper;
    }

    /**
     * Clears the VersionChecker with an empty string, so listener must hold a VersionChecker here
     * rather than a cancel listener.
     */
    @Override
    public void onDialogCancel(DialogInterface dialog) {
        ((VersionChecker) this.listener).update("");
    }

    /**
     * Reports the exit event, runs the exit callback, clears the VersionChecker, then dismisses
     * the dialog.
     */
    @Override
    public void onBackDialogExit(DialogInterface dialog) {
        EventReporter.report(null, "backdialog_exit", null, (AdModel) this.payload);
        ((ExitCallback) this.holder).onExit();
        ((VersionChecker) this.listener).update("");
        dialog.dismiss();
    }

    /**
     * Reports the install event, then installs the APK identified by the RecentEntry id held in
     * extra, passing true, before dismissing.
     */
    @Override
    public void onInstallDialogCancel(DialogInterface dialog) {
        EventReporter.report(null, "backdialog_install", null, (AdModel) this.payload);
        AdConstants.installApk((Activity) this.target, (int) ((RecentEntry<?, ?>) this.extra).id, true);
        dialog.dismiss();
    }
}
