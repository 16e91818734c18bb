/*
 * Provides one callback class that fills several roles, picked by the constructor used and by
 * kind. The four Object fields are read differently in each role. As a continuation for
 * ActionChain, next() resumes the chain. As a delete confirmation, it removes an encrypted photo
 * or video file and its row. As a rename submit, it renames a file in the SD card list. As a
 * boolean result handler, it reports download events. It can also serve as a string lookup over a
 * map, or hold an AudioManager with a VolumeListener.
 */
package app;

import android.content.Context;
import android.media.AudioManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ss.android.socialbase.downloader.l.qp;
import com.yr.videoplayer.module.encrypt.adapter.EncryptPhotoAdapter;
import com.yr.videoplayer.module.encrypt.adapter.EncryptVideoAdapter;
import com.yr.videoplayer.module.encrypt.bean.PhotoBean;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Photo;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Video;
import com.yr.videoplayer.module.photo.bean.VideoInfo;
import com.yr.videoplayer.module.sd.activity.SDCardActivity;
import com.yr.videoplayer.module.sd.bean.FileInfo;

import app.ad.config.CallbackDispatcher;
import app.ad.config.DownloadTask;
import app.ads2.MainHandlerHolder;
import app.dialog2.CompletionCallback;
import app.download.BooleanCallback;
import app.download3.AppMeta;
import app.file.FileUtil;
import app.music.floating.VolumeListener;
import app.sd.SdCardChildClickListener;
import ad.layout.EventReporter;
import request.ConfigSettings;
import video.files.listeners.DevicePlanResult;
import dialog.ConfirmListener;
import dialog.SubmitListener;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ActionHandler implements CompletionCallback, SubmitListener, ConfirmListener, BooleanCallback {
    /**
     * getInstance throws unless this has been set first.
     */
    public static volatile ActionHandler instance;
    // selects which of the callback roles this instance plays
    public final int kind;
    /**
     * Meaning depends on the constructor: for an ActionChain continuation, source is the chain,
     * index the current step, owner the download record and extra the final callback.
     */
    public Object extra;
    public int index;
    public Object owner;
    public Object source;

    /**
     * Leaves every field null, so only roles that read no fields can use this instance.
     */
    public ActionHandler() {
        this.kind = 3;
    }

    public static ActionHandler getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("Call Builder.initialize() first");
    }

    @Override
    public final void onConfirm() {
        // Only kind 4 takes the photo branch; every other kind takes the video branch.
        switch (this.kind) {
            case 4:
                BaseQuickAdapter photoSourceAdapter = (BaseQuickAdapter) this.extra;
                int photoPosition = this.index;
                EncryptPhotoAdapter encryptPhotoAdapter = (EncryptPhotoAdapter) this.owner;
                try {
                    // The file is deleted first, using the path of the item still in the list. If
                    // deletion throws, the list is left unchanged.
                    FileUtil.deleteRecursively(((Fm_Encrypt_Photo) this.source).getActivity(), ((PhotoBean) encryptPhotoAdapter.getData().get(photoPosition)).getPath());
                    // The size test reads the adapter held in extra, not the one the row is
                    // removed from. Its size is also the count passed to notifyItemRangeChanged.
                    if (photoSourceAdapter.getData().size() > 0) {
                        encryptPhotoAdapter.remove(photoPosition);
                        encryptPhotoAdapter.notifyItemRemoved(photoPosition);
                        encryptPhotoAdapter.notifyItemRangeChanged(photoPosition, photoSourceAdapter.getData().size());
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                break;
            default:
                BaseQuickAdapter videoSourceAdapter = (BaseQuickAdapter) this.extra;
                int videoPosition = this.index;
                EncryptVideoAdapter encryptVideoAdapter = (EncryptVideoAdapter) this.owner;
                try {
                    // Same steps as the photo branch, using VideoInfo paths and the video
                    // fragment's activity.
                    FileUtil.deleteRecursively(((Fm_Encrypt_Video) this.source).getActivity(), ((VideoInfo) encryptVideoAdapter.getData().get(videoPosition)).getPath());
                    if (videoSourceAdapter.getData().size() > 0) {
                        encryptVideoAdapter.remove(videoPosition);
                        encryptVideoAdapter.notifyItemRemoved(videoPosition);
                        encryptVideoAdapter.notifyItemRangeChanged(videoPosition, videoSourceAdapter.getData().size());
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                break;
        }
    }

    @Override
    public final void next() {
        ((ActionChain) this.source).executeAt((qp) this.owner, this.index + 1, (CompletionCallback) this.extra);
    }

    /**
     * source must be a Map with String values; a missing key yields "0". For a DevicePlanResult
     * handler, this reads the copied plan map.
     */
    public final String getValue(String key) {
        return (String) ((Map) this.source).getOrDefault(key, "0");
    }

    @Override
    public final void onSubmit(String newName) {
        // Renames the file on disk, then tells the media scanner about parent directory + "/" +
        // newName, then updates the row. Any exception is only logged, leaving later steps undone.
        int position = this.index;
        SDCardActivity activity = ((SdCardChildClickListener) this.source).activity;
        try {
            FileUtil.renameFile(new File(((FileInfo) activity.adapter.getData().get(position)).getPath()), newName);
            FileUtil.notifyMediaScanner(activity, new File(new File(((FileInfo) activity.adapter.getData().get(position)).getPath()).getParent() + "/" + newName));
            FileInfo fileInfo = (FileInfo) activity.adapter.getData().get(position);
            fileInfo.setDisplayName(newName);
            // Only the last occurrence of the old name in the stored path is swapped.
            String oldPath = (String) this.owner;
            // owner holds the old path and extra the old name. For example, "/sd/a/old.mp4" with
            // old name "old.mp4" and newName "new.mp4" becomes "/sd/a/new.mp4". If the name is not
            // found, the path is kept.
            int nameStart = oldPath.lastIndexOf((String) this.extra);
            fileInfo.setPath(nameStart < 0 ? oldPath : oldPath.substring(0, nameStart) + newName + oldPath.substring(nameStart + ((String) this.extra).length()));
            activity.adapter.setData(position, fileInfo);
            activity.adapter.notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ActionHandler(Object source, int index, Object owner, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Stores the same fields as the constructor above; only the order of owner and index in the
     * parameter list differs.
     */
    public ActionHandler(Object source, Object owner, int index, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final void onResult(boolean success) {
        CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.source;
        callbackDispatcher.getClass();
        AppMeta appMeta = (AppMeta) this.extra;
        if (appMeta instanceof ConfigSettings) {
            ((ConfigSettings) appMeta).status = 3;
        }
        // The id is read through a ConfigSettings cast, so extra is expected to be a
        // ConfigSettings.
        long id = ((ConfigSettings) appMeta).id;
        DownloadTask downloadTask = (DownloadTask) this.owner;
        int step = this.index;
        switch (step) {
            case 4:
                // On failure, step 4 reports finish with code 2 and clears running. Step 5 below
                // does the same with code 1 and clears paused.
                if (!success) {
                    EventReporter.reportFinish(id, false, 2);
                    downloadTask.setRunning(false);
                    return;
                }
                CallbackDispatcher.reportEvent(id, true, 2);
                return;
            case 5:
                if (!success) {
                    EventReporter.reportFinish(id, false, 1);
                    downloadTask.setPaused(false);
                    return;
                }
                CallbackDispatcher.reportEvent(id, true, 1);
                return;
            case 7:
                // The pending Runnable for this id is removed whichever way the result goes. It is
                // posted to the main handler only on failure, before the finish report.
                Runnable runnable = (Runnable) ((ConcurrentHashMap) callbackDispatcher.target).remove(Long.valueOf(id));
                if (success) {
                    EventReporter.reportStart(id, 1);
                    CallbackDispatcher.reportEvent(id, true, 1);
                    return;
                }
                if (runnable != null) {
                    MainHandlerHolder.getInstance().mainHandler.post(runnable);
                }
                EventReporter.reportFinish(id, false, 1);
                return;
            default:
                return;
        }
    }

    /**
     * Fetches the AudioManager through the "audio" system service name and pairs it with a
     * VolumeListener that refers back to this handler.
     */
    public ActionHandler(Context context) {
        this.kind = 1;
        this.extra = new VolumeListener(this, 0);
        this.owner = (AudioManager) context.getSystemService("audio");
    }

    public ActionHandler(DevicePlanResult devicePlanResult) {
        this.kind = 7;
        this.owner = devicePlanResult.planType;
        this.extra = (String) devicePlanResult.realDevicePlan;
        this.index = devicePlanResult.errorCode;
        // The plan map is copied into a HashMap and wrapped read-only. Later changes to the source
        // map do not show, and its insertion order is not kept.
        this.source = Collections.unmodifiableMap(new HashMap((LinkedHashMap) devicePlanResult.devicePlans));
    }
}
