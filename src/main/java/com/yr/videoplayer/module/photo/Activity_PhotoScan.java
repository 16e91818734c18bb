/*
 * A picker screen that shows local images or videos in a grid and returns the chosen items to the
 * caller. onCreate styles the status bar. initView wires the back and confirm buttons. initData
 * sets titles from the "type" extra, clears the static selection counter, shows a loading dialog
 * and starts a background task. onClick either finishes the screen or, on confirm, returns the
 * selection as the activity result.
 */
package com.yr.videoplayer.module.photo;

import ads.DispatchRunnable;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.click.ActivityClickListener;
import app.click.PhotoGridAdapter;
import app.click.UiHandler;

import com.gyf.immersionbar.ImmersionBar;
import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;

import java.util.ArrayList;

public class Activity_PhotoScan extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public GridView gridView;
    public TextView titleView, confirmView;
    public LinearLayout noDataLayout;
    public ProgressDialog progressDialog;

    public final UiHandler callback = new UiHandler(this, 1);

    public String type;

    public Uri mediaUri;
    public ArrayList mediaList;

    public int maxSelectCount = 9;
    public ArrayList selectedList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏：白色背景
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.j(true);
        int color = ContextCompat.getColor(immersionBar.a, R.color.white);
        immersionBar.h.a = color;
        immersionBar.e();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_photo_scan;
    }

    @Override
    public final void initData() {
        titleView.setText("选择图片");
        confirmView.setText("确定");

        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            // The raw type string is shown first. Only the two known types replace it with a fixed
            // title and set mediaUri, so any other value keeps the string as the title and leaves
            // mediaUri null.
            titleView.setText(type);

            switch (type) {
                case "encrypt_photo":
                    maxSelectCount = 9;
                    titleView.setText("选择图片");
                    mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    break;
                case "encrypt_video":
                    maxSelectCount = 9;
                    titleView.setText("选择视频");
                    mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    break;
            }
        }

        // The counter is static and shared, so it is reset here to stop a count from an earlier
        // screen carrying over.
        PhotoGridAdapter.checkedCount = 0;  //图片中勾选的个数
        mediaList = new ArrayList();

        //提示加载
        progressDialog = ProgressDialog.show(this, null, "正在加载...");
        // The loading task runs on its own thread, not on the UI thread.
        new Thread(new DispatchRunnable(this, 3)).start();
    }

    @Override
    public final void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new ActivityClickListener(this, 1));
        titleView = findViewById(R.id.tv_title);
        confirmView = findViewById(R.id.tv_right);
        // The confirm button uses the same listener variant as the back button, and id checks in
        // onClick tell them apart.
        confirmView.setOnClickListener(new ActivityClickListener(this, 1));
        gridView = findViewById(R.id.main_grid); //图片展示容器)
        noDataLayout = findViewById(R.id.ll_no_data);
    }


    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.tv_right) {
            // A result is set only when at least one item is selected. Otherwise the screen closes
            // without calling setResult.
            if (selectedList != null && selectedList.size() > 0) {
                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("bean", selectedList);
                // -1 is Activity.RESULT_OK, and the list travels as a Serializable extra together
                // with the type.
                setResult(-1, intent);
            }
            finish();

        }

    }

}
