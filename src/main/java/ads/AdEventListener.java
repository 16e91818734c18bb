/*
 * A single listener type serves several unrelated callback interfaces, with two fields deciding
 * its behaviour: `kind`, fixed at construction, and the untyped `target`. Each callback casts
 * `target` to the type it expects, so an instance must only receive callbacks that match the
 * target it was built with, or a ClassCastException follows. Ad exposure and click callbacks
 * branch on kind 3 versus every other kind, and forward a fresh SparseArray to a mediation object
 * only when one is set. Lifecycle callbacks flip the foreground flag on an AdModel and notify
 * ModelManager. A content-provider lookup reads a device identifier through a Context target.
 */
package ads;

import app.recent.ModelManager;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import app.click.ClickDispatcher;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.yr.videoplayer.main.fragment.Fm_Page_Setting2;
import com.yr.videoplayer.module.music.activity.MusicPlayerActivity;
import com.yr.videoplayer.module.sd.activity.SDCardActivity;

import adapter.ErrorWrapper;
import adapter.ExpressAdSlot;
import adapter.NativeAd;

import app.data.AdModel;

import app.dialog2.LifecycleCallback;

import app.hook.AppLinkUtils;

import app.listener.ItemClickListener;

import app.sd.SdCardChildClickListener;

import app.common.AdConstants;

import dialog.SubmitListener;

import event.EventListener;

import mediation.GdtExpressBridge;

import action.ActionListener;

import request.ResponseData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public final class AdEventListener implements ItemClickListener, NativeADEventListener, NativeExpressMediaListener, SubmitListener, EventListener, ActionListener, LifecycleCallback {

    /**
     * Chooses the branch in onADExposed and onADClicked, where 3 selects the bridge path. The
     * constructors fix it at 8 (ResponseData target), 0 (Context constructor) or 10 (File
     * constructor), or take it from the caller.
     */
    public final int kind;
    /**
     * Holds whatever the active callbacks cast it to, such as an AdModel, ExpressAdSlot, NativeAd,
     * GdtExpressBridge or Context. It is public, so callers may replace it after construction.
     */
    public Object target;

    public AdEventListener(int kind) {
        this.kind = kind ;
        // Only kind 8 gets a target here, a ResponseData with success true and cached false. Every
        // other kind leaves target null until a caller assigns it.
        if (this.kind == 8) {
            ResponseData responseData = new ResponseData();
            responseData.success = true;
            responseData.cached = false;
            this.target = responseData;
        }
    }

    private void onClickTracked() {

    }

    private void onErrorLogged(AdError error) {

    }

    private void onErrorReported(AdError error) {

    }

    private void onExposureTracked() {

    }

    @Override //ActionListener
    public void openAppSettings() {
        Intent intent = new Intent();
        // Opens the system details screen for this app's own package. The package name is read
        // through the fragment's activity, so this must run while the fragment is attached.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Fm_Page_Setting2 settingFragment = (Fm_Page_Setting2) target;
        intent.setData(Uri.fromParts("package", settingFragment.getActivity().getPackageName(), null));
        settingFragment.startActivity(intent);
    }

    @Override //LifecycleCallback
    public void onStart() {
        if (!TextUtils.isEmpty("g")) {
            TextUtils.isEmpty("checkMarketInstallFinishEventForReboot");
        }

        AdModel adModel = (AdModel) target;
        // The compare-and-set changes the flag only when it is currently false. notifyChanged
        // still runs even when the flag was already set.
        adModel.appInForeground.compareAndSet(false, true);

        ModelManager manageIns = ModelManager.INSTANCE;
        manageIns.notifyChanged(adModel);
    }

    @Override //LifecycleCallback
    public void onStop() {
        if (!TextUtils.isEmpty("g")) {
            TextUtils.isEmpty("checkMarketInstallFinishEventForReboot");
        }

        AdModel adModel = (AdModel) target;
        boolean willFinishManually = AppLinkUtils.willFinishManually(adModel);
        if (!willFinishManually && !TextUtils.isEmpty("g")) {
            TextUtils.isEmpty("checkMarketInstallFinishEventForReboot");
        }

        // Clears the foreground flag only if it was set. The reboot-check flag below is reset on
        // every stop, whatever willFinishManually returned.
        adModel.appInForeground.compareAndSet(true, false);
        adModel.rebootCheckPending = false;
        ModelManager manageIns = ModelManager.INSTANCE;
        manageIns.notifyChanged(adModel);
    }

    @Override //ItemClickListener
    public void onItemClick(View view, int position, long id) {
        // The ClickDispatcher target holds its own target, the player activity. The list position
        // is passed unchanged to playAt and the id is ignored.
        MusicPlayerActivity playerActivity = (MusicPlayerActivity)((ClickDispatcher)target).target;
        MusicPlayerActivity.playAt(playerActivity, position);
    }

    @Override // SubmitListener
    public void onSubmit(String message) {
        // The submitted message is ignored; the SD-card screen simply reloads the directory it
        // already shows.
        SDCardActivity sdcardActivity = ((SdCardChildClickListener) target).activity;
        sdcardActivity.loadDirectory(sdcardActivity.currentDir);
    }

    public String queryVivoIdentifier(int idx, String param) {
        String id = null;
        Uri uri = null;
        // Indices 0 to 5 each pick one provider URI, and cases 1, 2 and 4 append param as a
        // suffix. For example, idx 1 with param "x" gives a URI ending "VAID_x". Any other index
        // leaves uri null, so the method returns null without querying.
        switch (idx) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;

            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + param);
                break;

            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + param);
                break;

            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;

            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + param);
                break;

            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;

            default:
                break;
        }

        if (uri == null) {
            return null;
        }

        Cursor cursor = null;
        try {
            // Target must be a Context. Only the first row's "value" column is read. If that
            // column is absent, getColumnIndex gives -1, getString throws, and the catch turns
            // this into a null result.
            cursor = ((Context) target).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    id = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            Log.e("VMS_SDK_DB", "return cursor is error");
        } finally {
            // Closes the cursor on success, on an empty result and after a caught exception alike.
            if (cursor != null) {
                cursor.close();
            }
        }

        return id;
    }

    @Override //NativeADEventListener
    public void onADError(AdError error) {

    }

    @Override //NativeADEventListener
    public void onADExposed() {
        // Kind 3 expects a GdtExpressBridge and uses its mGMAd, while every other kind expects a
        // NativeAd and uses its mediationBridge. When that object is null, the event is dropped
        // silently.
        switch (kind) {
            case 3: {
                MediationBaseAdBridge bridge = (GdtExpressBridge) target;
                if (bridge.mGMAd != null) {
                    SparseArray arg = new SparseArray();
                    com.google.android.exoplayer2.extractor.b.w(1008, arg, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(arg);
                }
                return;
            }

            default: {
                AdConstants.log("onADExposed");
                NativeAd nativeAd = (NativeAd) target;
                if (nativeAd.mediationBridge != null) {
                    SparseArray arg = new SparseArray();
                    com.google.android.exoplayer2.extractor.b.w(60009, arg, -99999987, -99999985, Void.class);
                    nativeAd.mediationBridge.apply(arg);
                }
                return;
            }
        }
    }

    @Override //NativeADEventListener
    public void onADClicked() {
        // Same split as onADExposed. The default path calls notifyClicked on the NativeAd without
        // any null check on it.
        switch (kind) {
            case 3: {
                MediationBaseAdBridge bridge = (GdtExpressBridge) target;
                if (bridge.mGMAd != null) {
                    SparseArray arg = new SparseArray();
                    com.google.android.exoplayer2.extractor.b.w(1009, arg, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(arg);
                }
                return;
            }

            default:
                AdConstants.log("onADClicked");
                ((NativeAd) target).notifyClicked();
                return;
        }
    }

    @Override //NativeADEventListener
    public void onADStatusChanged() {

    }

    @Override
    public void onVideoCached(NativeExpressADView view) {

    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdConstants.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        // Target must be an ExpressAdSlot. Nothing is forwarded when it has no mediation ad.
        ExpressAdSlot adSlot = (ExpressAdSlot) target;
        if (adSlot.mediationAd != null) {
            SparseArray arg = new SparseArray();
            com.google.android.exoplayer2.extractor.b.w(60005, arg, -99999987, -99999985, Void.class);
            adSlot.mediationAd.apply(arg);
        }
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdConstants.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressAdSlot adSlot = (ExpressAdSlot) target;
        if (adSlot.mediationAd != null) {
            SparseArray arg = new SparseArray();
            // The array is filled directly here rather than through the helper the other callbacks
            // use. It also carries the AdError, wrapped in ErrorWrapper.
            arg.put(-99999987, 60010);
            arg.put(-99999985, Void.class);
            arg.put(50006, new ErrorWrapper(adError));
            adSlot.mediationAd.apply(arg);
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView view) {

    }

    @Override
    public void onVideoLoading(NativeExpressADView view) {

    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {

    }

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {

    }

    @Override
    public void onVideoPause(NativeExpressADView view) {

    }

    @Override
    public void onVideoReady(NativeExpressADView view, long duration) {

    }

    @Override
    public void onVideoStart(NativeExpressADView view) {

    }

    /**
     * Declared volatile so that a reference stored by one thread is seen by others without further
     * locking.
     */
    public static volatile AdEventListener instance;

    /**
     * The caller chooses both target and kind, and must pair them so that every callback that
     * reaches this instance finds the type it casts to.
     */
    public AdEventListener(Object adHolder, int kind) {
        this.kind = kind;
        this.target = adHolder;
    }

    /**
     * Fixes kind at 0 and wraps the context in AdTracker.
     */
    public AdEventListener(Context context) {
        this.kind = 0;
        this.target = new AdTracker(context);
    }

    public AdEventListener(File dataFile) throws FileNotFoundException {
        // Opens the file read-only and keeps the stream as the target. FileNotFoundException from
        // RandomAccessFile propagates, so no instance is created for a missing file.
        this.kind = 10;
        this.target = new RandomAccessFile(dataFile, "r");
    }
}
