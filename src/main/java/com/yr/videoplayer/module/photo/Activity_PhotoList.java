/*
 * A screen that lists local photos or videos in a grid, chosen by the "type" intent extra.
 * initView finds the views and sets a default title. initData then loads an interstitial ad and
 * picks the title and MediaStore URI. It then shows a loading dialog, posts a delayed task and
 * starts a background task that receives this activity. initData relies on titleView having been
 * assigned by initView.
 */
package com.yr.videoplayer.module.photo;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.DispatchRunnable;

import app.ad.sdk.InterstitialAdLoader;
import app.ads.AdUiTask;
import app.click.ActivityClickListener;
import app.click.UiHandler;
import app.color.PhotoListAdapter;

import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;

import java.util.ArrayList;

public class Activity_PhotoList extends BaseActivity implements View.OnClickListener {
    public GridView gridView;
    public TextView titleView;
    public LinearLayout noDataLayout;
    public ProgressDialog progressDialog;

    public final UiHandler callback = new UiHandler(this, 0);

    public String type;
    public Uri mediaUri;
    public PhotoListAdapter adapter;
    public ArrayList dataList;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_photo_list;
    }

    @Override
    public final void initData() {
        new InterstitialAdLoader().loadAd(this);
        type = getIntent().getStringExtra("type");
        // With no type, mediaUri stays null and the title set in initView is kept.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "photo":
                    titleView.setText(getString(R.string.text_local_title_photo_choose));
                    mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    break;
                // Any type other than "photo" selects the video collection.
                default:
                    titleView.setText(getString(R.string.text_local_title_choose_video));
                    mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    break;
            }
        }

        progressDialog = ProgressDialog.show(Activity_PhotoList.this, null, "正在加载...");
        Handler handler = new Handler(Looper.myLooper());
        // The delayed task is posted on the calling thread's looper after 5000 ms.
        handler.postDelayed(new DispatchRunnable(this, 2), 5 * 1000);

        // The list is created before the background thread starts, so that task never sees it
        // null.
        dataList = new ArrayList<>();
        Thread thread = new Thread(new AdUiTask(1, this, this));
        thread.start();
    }

    @Override
    public final void initView() {
        gridView = findViewById(R.id.main_grid);  //本地视频容器
        noDataLayout = findViewById(R.id.ll_no_data);
        // The no-data layout starts visible and stays so until the loading tasks change it.
        noDataLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(new ActivityClickListener(this, 0));
        titleView = findViewById(R.id.tv_title);
        titleView.setText(getString(R.string.text_local_title_photo_look));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
        
    }

}
