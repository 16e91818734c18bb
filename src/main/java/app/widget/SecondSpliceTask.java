/*
 * Does background work for Activity_ImageSplice2, chosen by the action code. Action 0 decodes
 * every selected URI, joins the bitmaps with AppUtils.spliceBitmaps and stores the result in the
 * activity's resultBitmap. Any other action saves the resultBitmap left by action 0. Each outcome
 * returns to the activity through runOnUiThread: SpliceResultToast reports the join, and the ads
 * callbacks carry the saved path or the exception.
 */
package app.widget;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.yr.videoplayer.module.photo.tool.Activity_ImageSplice2;

import app.ads.AdUiTask;
import app.ads.DispatchRunnable;

import app.file.Logger2;
import app.util.AppUtils;

import java.util.ArrayList;

public final class SecondSpliceTask implements Runnable {

    public final int action;
    public final Activity_ImageSplice2 activity;

    public SecondSpliceTask(Activity_ImageSplice2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                Activity_ImageSplice2 activity = this.activity;
                try {
                    ArrayList<Bitmap> bitmaps = new ArrayList<>();
                    // selectedUris is cast to a list of URI strings, and each one is decoded in
                    // its own try, so one unreadable image only logs a warning and is left out.
                    for (String uriStr : (ArrayList<String>) activity.selectedUris) {
                        Bitmap bitmap = null;
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), Uri.parse(uriStr));
                        } catch (Exception e) {
                            Logger2.logW("加载图片失败: " + uriStr + ", " + e.getMessage());
                        }
                        if (bitmap != null) bitmaps.add(bitmap);
                    }
                    // Fewer than two decoded images, even when more URIs were selected, posts
                    // SpliceResultToast 0 and leaves resultBitmap unchanged.
                    if (bitmaps.size() < 2) {
                        activity.runOnUiThread(new SpliceResultToast(this, 0));
                        return;
                    }
                    // 执行拼接
                    activity.resultBitmap = AppUtils.spliceBitmaps(bitmaps);

                    // 释放原图资源
                    for (Bitmap bitmap : bitmaps) {
                        // The input bitmaps are recycled only after spliceBitmaps has returned,
                        // because it is given these same bitmaps to read.
                        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
                    }
                    activity.runOnUiThread(new SpliceResultToast(this, 1));
                    return;
                } catch (Exception e) {
                    Logger2.logW("拼接图片失败: " + e.getMessage());
                    // Any exception from the cast, the splice or the recycling reaches the UI as
                    // DispatchRunnable code 9, which carries the exception.
                    activity.runOnUiThread(new DispatchRunnable(9, this, e));
                    return;
                }
            default:
                Activity_ImageSplice2 activity1 = this.activity;
                try {
                    // A failed save goes to DispatchRunnable 13.
                    String savePath = AppUtils.saveSplicedImage(activity1, activity1.resultBitmap);
                    // The saved path reaches the UI through AdUiTask code 9.
                    activity1.runOnUiThread(new AdUiTask(9, this, savePath));
                    return;
                } catch (Exception e) {
                    Logger2.logW("保存图片失败: " + e.getMessage());
                    activity1.runOnUiThread(new ads.DispatchRunnable(this, 13));
                    return;
                }
        }
    }

}
