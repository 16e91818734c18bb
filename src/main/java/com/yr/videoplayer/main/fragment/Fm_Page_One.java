/*
 * Shows device storage usage as text and as a percentage bar, next to four icons wired to
 * ActivityClickListener and a native ad under the "fm_one" tag. initView reads the
 * external-storage figures once, so the numbers do not refresh on resume. formatSize turns the
 * byte counts into the text shown beside the bar.
 */
package com.yr.videoplayer.main.fragment;

import android.os.Environment;
import android.os.StatFs;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.sdk.NativeAdManager;
import app.click.ActivityClickListener;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.tfq.library.base.BaseFragment;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;

import java.util.Locale;

public class Fm_Page_One extends BaseFragment {
    public TextView percentageText;
    public NumberProgressBar progressBar;
    public FrameLayout contentLayout;
    @Override
    public final int getLayoutId() {
        return R.layout.fm_page_one;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        percentageText = (TextView) findView(R.id.tv_percentage);
        progressBar = (NumberProgressBar) findView(R.id.number_progress_bar);

        ((ImageView)findView(R.id.ll_iv_video)).setOnClickListener(new ActivityClickListener(Fm_Page_One.this, 11));
        ((ImageView)findView(R.id.ll_iv_audio)).setOnClickListener(new ActivityClickListener(Fm_Page_One.this, 11));
        ((ImageView)findView(R.id.ll_iv_photo)).setOnClickListener(new ActivityClickListener(Fm_Page_One.this, 11));
        ((ImageView)findView(R.id.ll_iv_entrty)).setOnClickListener(new ActivityClickListener(Fm_Page_One.this, 11));

        contentLayout = (FrameLayout) findView(R.id.fl_content);
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        statFs.getBlockCount();
        statFs.getBlockSize();
        statFs.getAvailableBlocks();
        statFs.getFreeBlocks();
        long totalSize = statFs.getTotalBytes();
        long freeSize = statFs.getAvailableBytes();
        // Used space is total minus the space available to the app. For example, 64 GiB total with
        // 16 GiB available gives 48 GiB used.
        long workingSize = totalSize - freeSize;
        // Multiplying before dividing keeps integer precision: 100 * 48 GiB / 64 GiB = 75. The
        // long result is then truncated to int.
        int percentage = (int) (100*workingSize/totalSize);
        percentageText.setText(formatSize(workingSize) + "/" +formatSize(totalSize));
        // The bar is updated only for values from 0 to 100. Otherwise it keeps its previous
        // progress.
        if (percentage >= 0 && percentage <= 100)
            progressBar.setProgress(percentage);
    }

    public final String[] units = {"B", "KB", "MB", "GB", "TB"};
    public final String formatSize(float size) {
        int cot = 0;
        // Divides by 1024 while the value is strictly above 1024, stopping at TB. For example,
        // 1536 becomes " 1.50 KB", while exactly 1024 stays " 1024.00 B".
        while (size > 1024 && cot < units.length - 1) {
            size /= 1024;
            cot++;
        }
        return String.format(Locale.getDefault()," %.2f %s", size, units[cot]);
    }

    @Override
    public final void onPause() {
        super.onPause();
        NativeAdManager.resetTag("fm_one");
    }

    @Override
    public final void onResume() {
        super.onResume();
        NativeAdManager.showNativeAd(getActivity(), App.instance.getFeedAdId1(), contentLayout, "fm_one",1);
    }
}
