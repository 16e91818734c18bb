/*
 * Runs one of many unrelated UI-side actions, chosen by an integer type, so a single Runnable
 * class can be posted for ad display, media-list loading, image-tool results, popup setup and
 * download resumption. Both constructors fill the same three final fields, and the first one
 * stores its Context in extra. Callers must therefore pair each type with the target and extra
 * classes that its case casts to. run() switches on type once and does only that case's work. Any
 * type outside 0 to 12 falls to the default branch, which resumes pending downloads.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.hjq.toast.Toaster;
import com.music.player.lib.bean.MediaEvent;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.socialbase.downloader.l.qp;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.activity.MusicLocalActivity;
import com.yr.videoplayer.module.music.bean.AudioInfo;
import com.yr.videoplayer.module.photo.Activity_PhotoList;
import com.yr.videoplayer.module.photo.PhotoOptionPw;
import com.yr.videoplayer.module.photo.bean.PhotoInfo;
import com.yr.videoplayer.module.photo.tool.Activity_ImageCrop;
import com.yr.videoplayer.module.photo.tool.Activity_ImageGrid;
import com.yr.videoplayer.module.photo.tool.Activity_ImageWatermark;
import com.yr.videoplayer.module.video.net.DataCallback;

import app.common.AdConstants;
import app.download.notification.AudioUrlResolver;
import app.download4.MultiTargetCallback;
import app.file.Logger2;
import app.music.floating.LocalDataManager;
import app.music.floating.MusicController;
import app.receiver.ActionReceiver;
import app.task.dispatch.ActionHandler;
import app.widget.ImageGridTask;
import app.widget.SecondSpliceTask;
import app.widget.SpliceTask;
import app.widget.WatermarkTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 按 type 在 run() 中执行不同操作的 Runnable
 */
public final class AdUiTask implements Runnable {

    /**
     * Selects the branch of run(). Values 0 to 12 have their own cases and every other value runs
     * the default branch.
     */
    public final int type;
    /**
     * Main object acted on. Its expected class depends on type, and a mismatch fails with
     * ClassCastException at the cast.
     */
    public final Object target;
    /**
     * Second argument, such as a Context, Activity, result value or error. Its class also depends
     * on type.
     */
    public final Object extra;

    /**
     * context 存入 extra
     */
    public AdUiTask(Context context, Object target, int type) {
        // The argument order differs from the other constructor: type comes last and the Context
        // becomes extra. This suits cases such as 0 and the default branch, which cast extra to
        // Context.
        this.type = type;
        this.extra = context;
        this.target = target;
    }

    /**
     * General form for cases whose extra is not a Context, such as a MediaEvent, Bitmap or
     * Exception.
     */
    public AdUiTask(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (type) {

            case 0: {
                ExpressLossNotifier notifier = (ExpressLossNotifier) target;
                Context ctx = (Context) extra;
                // Notifies the target of exposure, then records this class's name through
                // ThreadUtils.saveGdtTestValue with the same Context.
                notifier.onExposure(ctx);
                ThreadUtils.saveGdtTestValue(ctx, AdUiTask.class.getName());
                break;
            }

            case 1: {
                Activity_PhotoList activity = (Activity_PhotoList) target;
                try {
                    // Queries the activity's mediaUri with no projection or filter, sorted by
                    // date_modified in SQL's default ascending order. extra is also cast to
                    // Activity_PhotoList, and it supplies the ContentResolver.
                    Cursor imageCursor = ((Activity_PhotoList) extra).getContentResolver().query(
                            activity.mediaUri,
                            null,
                            null,
                            null,
                            "date_modified");
                    // A null cursor skips both the list fill and the message, so the handler is
                    // not told to refresh.
                    if (imageCursor != null) {
                        try {
                            while (imageCursor.moveToNext()) {
                                // getColumnIndexOrThrow throws if a column such as duration is
                                // absent. The inner catch then stops the loop and keeps the rows
                                // already added.
                                String path = imageCursor.getString(imageCursor.getColumnIndexOrThrow("_data"));
                                String displayName = imageCursor.getString(imageCursor.getColumnIndexOrThrow("_display_name"));
                                String duration = imageCursor.getString(imageCursor.getColumnIndexOrThrow("duration"));
                                String name = new File(path).getParentFile().getName();
                                PhotoInfo photoInfo = new PhotoInfo();
                                // Each row becomes a PhotoInfo typed photo, carrying its path,
                                // display name and duration string, and is appended to dataList in
                                // cursor order.
                                photoInfo.setType("photo");
                                photoInfo.setPath(path);
                                photoInfo.setName(displayName);
                                photoInfo.setDuration(duration);
                                activity.dataList.add(photoInfo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Message 1 is sent after the loop even if a row failed, so the activity
                        // can refresh with whatever rows were loaded.
                        activity.callback.sendEmptyMessage(1);
                        imageCursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case 2: {
                // The event code decides between clearing the selection and locating the current
                // track again.
                int code = ((MediaEvent) extra).code;
                MusicLocalActivity activity = (MusicLocalActivity) target;

                // Codes -1 and 0 clear the highlighted row. Any other code looks up the playing
                // item again.
                if (-1 == code || code == 0) {
                    // 取消当前选中项并刷新
                    if (activity.adapter.getData() != null) {
                        int size = ((ArrayList) activity.adapter.getData()).size();
                        // This guards against a stale selectedIndex. With 3 items and
                        // selectedIndex 3, nothing is unselected or refreshed.
                        if (size > activity.adapter.selectedIndex) {
                            ((AudioInfo) ((ArrayList) activity.adapter.getData()).get(
                                    activity.adapter.selectedIndex)).setSelected(false);
                            activity.adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // 定位当前索引并刷新
                    activity.adapter.notifyDataSetChanged();
                    // selectedIndex is set from the position of MusicController's current id
                    // within the adapter data. The assignment happens after notifyDataSetChanged
                    // has been called.
                    activity.adapter.selectedIndex =
                            AudioUrlResolver.getInstance().getPlayPosition(activity.adapter.getData(), MusicController.getInstance().currentId());
                }
                break;
            }

            case 3: {
                // 取出 LocalDataManager 内部的 ActionHandler 并调用 onPlayerError
                LocalDataManager manager = (LocalDataManager) target;
                // The IOException's message is forwarded with code 300 to the ActionHandler held
                // in the manager's prefs field.
                IOException ioException = (IOException) extra;
                ((ActionHandler) manager.prefs).onPlayerError(300, ioException.getMessage());
                break;
            }

            case 4: {
                // 直接回调 DataCallback
                MultiTargetCallback inner = (MultiTargetCallback) target;
                // The callback is the object wrapped inside MultiTargetCallback. extra is passed
                // unchanged as the success result.
                DataCallback dataCallback = (DataCallback) inner.target;
                dataCallback.onSuccess(extra);
                break;
            }

            case 5: {
                // 展示广告
                ExpressLossNotifier notifier = (ExpressLossNotifier) target;
                Activity act = (Activity) extra;
                // Showing is skipped when no ad is loaded or the activity is finishing, so no ad
                // is shown on an activity being closed.
                if (notifier.liteAd != null && !act.isFinishing()) {
                    notifier.liteAd.show(act);
                }
                break;
            }

            case 6: {
                // 调用静态 AdConstants.handle(context, text)
                AdConstants.handle((Context) extra, (String) target);
                break;
            }

            case 7: {
                ImageGridTask image = (ImageGridTask) target;
                // Hides the grid's progress bar before opening the crop screen for the image path
                // held in extra.
                image.grid.progressBar.setVisibility(View.GONE);
                // 启动裁剪页面
                Activity_ImageGrid act = image.grid;
                Intent intent = new Intent(act, Activity_ImageCrop.class);
                intent.putExtra("image_path", (String) extra);
                intent.putExtra("imageUri", act.imageUri);
                // Also passes the activity's imageUri and a crop_ratio_v2 of 1. The result returns
                // to Activity_ImageGrid under request code 3003.
                intent.putExtra("crop_ratio_v2", 1);
                act.startActivityForResult(intent, 3003);
                break;
            }

            case 8: {
                SpliceTask task = (SpliceTask) target;
                // A failed splice dismisses the loading dialog and shows the exception message. A
                // null message appears as the text null.
                task.activity.loadingDialog.dismiss();
                Toaster.show("拼接失败: " + ((Exception) extra).getMessage());
                break;
            }

            case 9: {
                SecondSpliceTask task = (SecondSpliceTask) target;
                task.activity.progressBar.setVisibility(View.GONE);
                String path = (String) extra;
                // A null path means the save failed. Otherwise the path is both shown to the user
                // and logged.
                if (path != null) {
                    Toaster.show("已保存到图库: " + path);
                    Logger2.v("保存成功: " + path);
                } else {
                    Toaster.show("保存失败");
                }
                break;
            }

            case 10: {
                WatermarkTask task = (WatermarkTask) target;
                task.activity.progressBar.setVisibility(View.GONE);
                Bitmap bitmap = (Bitmap) extra;
                // A null bitmap leaves the old sourceBitmap and the preview untouched.
                if (bitmap != null) {
                    // 释放旧图
                    if (task.activity.sourceBitmap != null && !task.activity.sourceBitmap.isRecycled()) {
                        task.activity.sourceBitmap.recycle();
                    }
                    // The new bitmap becomes the source, the preview container is shown, and
                    // refreshPreview redraws from that bitmap.
                    task.activity.sourceBitmap = bitmap;
                    task.activity.previewContainer.setVisibility(View.VISIBLE);
                    Activity_ImageWatermark.refreshPreview(task.activity);
                    Toaster.show("图片加载成功");
                } else {
                    Toaster.show("图片加载失败");
                }
                break;
            }

            case 11: {
                JumpKllkActivity jumpKllkActivity = (JumpKllkActivity) extra;
                Intent intent = (Intent) target;
                // Starts the Intent held in target from the activity passed in extra.
                jumpKllkActivity.startActivity(intent);
                break;
            }

            case 12: {
                PhotoOptionPw photoOptionPw = (PhotoOptionPw) target;
                // Clears j and stores the view from extra in h. Later, i is set to the same view.
                photoOptionPw.j = null;
                View view = (View) extra;
                photoOptionPw.h = view;
                razerdp.basepopup.e_2 configuration = photoOptionPw.c_3;
                configuration.getClass();
                if (view != null) {
                    // A view with no id (View.NO_ID is -1) is given base_popup_content_root, so
                    // that a real id can be stored in the configuration's f.
                    if (view.getId() == -1) {
                        view.setId(R.id.base_popup_content_root);
                    }
                    configuration.f = view.getId();
                }
                photoOptionPw.i = photoOptionPw.h;
                photoOptionPw.c_3.getClass();
                photoOptionPw.c_3.getClass();
                // The window is built only while g is null. Later runs reuse it and only replace
                // its content view and dismiss listener.
                if (photoOptionPw.g == null) {
                    razerdp.basepopup.q_2 innerDelegate = new razerdp.basepopup.q_2(photoOptionPw.getContext());
                    innerDelegate.a = configuration;
                    razerdp.basepopup.r_2 window = new razerdp.basepopup.r_2(innerDelegate);
                    window.b = true;
                    window.a = innerDelegate;
                    window.setFocusable(true);
                    window.setOutsideTouchable(true);
                    window.setBackgroundDrawable(new ColorDrawable());
                    window.setInputMethodMode(1);
                    photoOptionPw.g = window;
                }
                photoOptionPw.g.setContentView(photoOptionPw.h);
                // The PhotoOptionPw itself receives the dismiss callback.
                photoOptionPw.g.setOnDismissListener(photoOptionPw);
                break;
            }

            default: {
                // 取出待处理的下载任务 id，逐个检查状态并交给 ActionHandler 处理
                Context context = (Context) extra;
                ActionHandler handler = (ActionHandler) ((ActionReceiver) target).target;
                try {
                    // Nothing happens when the pending list is null or empty.
                    if (handler.data == null || ((ArrayList<?>) handler.data).isEmpty()) return;
                    // The ids are copied to an array and the list is cleared before any resume
                    // attempt. For example, pending [7, 9] becomes ids {7, 9} and leaves the list
                    // empty. Ids added to the list during the loop stay there for a later run.
                    int count = ((ArrayList<?>) handler.data).size();
                    Integer[] ids = new Integer[count];
                    ((ArrayList) handler.data).toArray(ids);
                    ((ArrayList) handler.data).clear();
                    for (int i = 0; i < count; i++) {
                        // Each id is looked up. Only a task whose ma() is -5, or is -2 with vr()
                        // true, goes to tryResumeDownload. All other ids are dropped because the
                        // list was already cleared.
                        qp task = com.ss.android.socialbase.downloader.downloader.l_2.iz(context).am(ids[i]);
                        if (task != null &&
                                (task.ma() == -5 || (task.ma() == -2 && task.vr()))) {
                            handler.tryResumeDownload(context, task, true, 2);
                        }
                    }
                } catch (Exception e) {
                    // Any exception is passed to v_2.b and ends the loop. Ids not yet processed
                    // are not put back into the list.
                    com.bytedance.sdk.component.utils.v_2.b(e);
                }
                break;
            }
        }
    }
}
