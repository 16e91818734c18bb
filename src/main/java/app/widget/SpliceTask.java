/*
 * Does background work for Activity_ImageSplice, chosen by the action code. Action 0 decodes the
 * selected URIs, joins them with AppUtils.spliceBitmaps into the activity's resultBitmap and
 * recycles the inputs. Any other action saves that resultBitmap. Results and failures return
 * through runOnUiThread: SpliceResultTask reports the join, AdUiTask code 8 carries a join
 * exception, and UiRunnable code 8 carries the saved path.
 */
package app.widget;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.yr.videoplayer.module.photo.tool.Activity_ImageSplice;

import app.ads.AdUiTask;
import app.ads.UiRunnable;

import app.file.Logger2;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * 图片拼接的后台任务：加载并拼接、保存结果
 */
public final class SpliceTask implements Runnable {

    public final int action;
    public final Activity_ImageSplice activity;

    public SpliceTask(Activity_ImageSplice activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                Activity_ImageSplice activity = this.activity;
                try {
                    ArrayList<Bitmap> bitmaps = new ArrayList<>();
                    // Each URI is decoded in its own try, so an unreadable image is logged and
                    // left out while the rest are still loaded.
                    for (String uriStr : (ArrayList<String>) activity.selectedUris) {
                        Bitmap bitmap = null;
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), Uri.parse(uriStr));
                        } catch (Exception e) {
                            Logger2.logW("加载图片失败: " + uriStr + ", " + e.getMessage());
                        }
                        if (bitmap != null) bitmaps.add(bitmap);
                    }
                    // Only one decoded image is needed here, unlike the two-image minimum in
                    // SecondSpliceTask. With none, SpliceResultTask 0 just dismisses the loading
                    // dialog and shows no toast.
                    if (bitmaps.size() < 1) {
                        activity.runOnUiThread(new SpliceResultTask(this, 0));
                        return;
                    }
                    // 执行拼接
                    activity.resultBitmap = AppUtils.spliceBitmaps(bitmaps);

                    // 释放原图资源
                    for (Bitmap bitmap : bitmaps) {
                        // The inputs are recycled only once spliceBitmaps has returned.
                        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
                    }
                    activity.runOnUiThread(new SpliceResultTask(this, 1));
                    return;
                } catch (Exception e) {
                    Logger2.logW("拼接图片失败: " + e.getMessage());
                    // An exception anywhere in loading or splicing is passed to the UI as AdUiTask
                    // code 8 together with the exception.
                    activity.runOnUiThread(new AdUiTask(8, this, e));
                    return;
                }
            default:
                Activity_ImageSplice activity1 = this.activity;
                try {
                    // A failed save goes to DispatchRunnable 12 instead of the success path.
                    String savedPath = AppUtils.saveSplicedImage(activity1, activity1.resultBitmap);
                    activity1.runOnUiThread(new UiRunnable(8, this, savedPath));
                    return;
                } catch (Exception e) {
                    Logger2.logW("保存图片失败: " + e.getMessage());
                    activity1.runOnUiThread(new ads.DispatchRunnable(this, 12));
                    return;
                }
        }
    }

}
