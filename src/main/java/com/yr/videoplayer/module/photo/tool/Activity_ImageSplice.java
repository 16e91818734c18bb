/*
 * Hosts a simple splice tool: the user picks up to nine images, their Uri strings go into
 * selectedUris, and SpliceTask mode 0 starts on a background thread with the loading dialog shown.
 * Each new pick replaces the previous selection and recycles the earlier result. The static
 * onSpliceClick handles the pick and save buttons, and saving needs a live resultBitmap.
 */
package com.yr.videoplayer.module.photo.tool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.sdk.LoadingDialog;
import app.click.ActivityClickListener;
import app.click.ClickDispatcher;
import app.player.util.PlayerHelper;
import app.widget.SpliceTask;

import com.hjq.toast.Toaster;
import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;

import java.util.ArrayList;

/**
 * 图片拼接Activity
 */
public class Activity_ImageSplice extends BaseActivity {

    // 控件
    public Button selectButton;
    public Button saveButton;
    public ImageView previewImage;

    // 数据
    public Bitmap resultBitmap;  // 拼接后的结果
    /**
     * Raw list of Uri strings rather than Uri objects, so contains() compares by text and removes
     * duplicate picks.
     */
    public ArrayList selectedUris;  // 选中的图片Uri列表
    public LoadingDialog loadingDialog; // 加载弹窗

    @Override
    public final int getLayoutId() {
        return R.layout.activity_image_splice;
    }

    @Override
    public final void initConfig() {
        configFlag = true;
    }

    @Override
    public final void initView() {
        // 初始化返回按钮
        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new ClickDispatcher(this, 9));

        selectButton = findViewById(R.id.btn_select);
        saveButton = findViewById(R.id.btn_save);
        previewImage = findViewById(R.id.iv_preview);

        // 初始化标题
        TextView header = findViewById(R.id.tv_title);
        header.setText("图片拼接");

        ActivityClickListener listener = new ActivityClickListener(this, 6);
        selectButton.setOnClickListener(listener);
        saveButton.setOnClickListener(listener);

        // The list and the dialog are created here, so onActivityResult and startSplice depend on
        // initView having run first.
        selectedUris = new ArrayList<>();
        loadingDialog = new LoadingDialog(this);

    }

    /**
     * Static click handler that takes the activity explicitly and branches on the view id; fast
     * repeated taps are ignored.
     */
    public static void onSpliceClick(Activity_ImageSplice instance, View v) {
        if (PlayerHelper.isFastClick()) return;

        int id = v.getId();
        if (id == R.id.btn_select) {// 选择图片
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            // The request code 1001 is the value onActivityResult matches below.
            instance.startActivityForResult(Intent.createChooser(intent, "选择图片"), 1001);
        } else if (id == R.id.btn_save) {// 保存
            if (instance.resultBitmap != null && !instance.resultBitmap.isRecycled()) {
                instance.loadingDialog.show();
                new Thread(new SpliceTask(instance, 1)).start();
            } else Toaster.show("没有可保存的图片");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            // Each pick starts a fresh selection, and the old result is recycled so a stale bitmap
            // cannot be saved.
            selectedUris.clear();
            if (resultBitmap != null && !resultBitmap.isRecycled()) {
                resultBitmap.recycle();
                resultBitmap = null;
            }

            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                // Because the list was just cleared, this comes to min(count, 9): picking 12
                // images keeps the first 9.
                int maxCount = Math.min(count, 9 - selectedUris.size());
                for (int i = 0; i < maxCount; i++) {
                    Uri uri = data.getClipData().getItemAt(i).getUri();
                    String uriString = uri.toString();
                    if (!selectedUris.contains(uriString)) selectedUris.add(uriString);
                }

                Toaster.show("已添加" + maxCount + "张图片");
                selectButton.setText("重新选择图片");
                saveButton.setVisibility(View.VISIBLE);
                startSplice();
            } else if (data.getData() != null) {
                Uri uri = data.getData();
                String uriString = uri.toString();
                if (!selectedUris.contains(uriString) && selectedUris.size() < 9)
                    selectedUris.add(uriString);

                startSplice();
            }
        }
    }

    /**
     * 开始拼接图片
     */
    public final void startSplice() {
        // An empty selection shows a toast instead of starting the worker.
        if (selectedUris.isEmpty()) {
            Toaster.show("请先选择图片");
            return;
        }

        if (selectedUris.size() < 1) return;

        loadingDialog.show();
        new Thread(new SpliceTask(this, 0)).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 释放Bitmap
        if (resultBitmap != null && !resultBitmap.isRecycled()) {
            resultBitmap.recycle();
            resultBitmap = null;
        }
    }
}
