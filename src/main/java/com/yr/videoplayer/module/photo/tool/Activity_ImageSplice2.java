/*
 * Hosts a splice tool that collects up to nine picked images in a three-column GridView and joins
 * them on demand. selectedUris is the same list object handed to ImageSpliceAdapter, so picks
 * added in onActivityResult show up after notifyDataSetChanged. The static onSpliceClick handles
 * the pick, splice and save buttons; splicing needs at least two images and runs SecondSpliceTask
 * mode 0 on a background thread, while saving runs mode 1 and needs a live resultBitmap.
 */
package com.yr.videoplayer.module.photo.tool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.click.ActivityClickListener;
import app.click.ClickDispatcher;
import app.download4.MultiTargetCallback;
import app.image.ImageSpliceAdapter;
import app.player.util.PlayerHelper;
import app.widget.SecondSpliceTask;

import com.hjq.toast.Toaster;
import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;

import java.util.ArrayList;

/**
 * 图片拼接Activity
 * 选中的图片放到GridView中
 */
public class Activity_ImageSplice2 extends BaseActivity {

    public static final int DEFAULT_SELECTION = 0;

    // 控件
    public GridView gridView;
    public Button selectButton;
    public Button spliceButton;
    public Button saveButton;
    public ProgressBar progressBar;

    // 数据
    public ImageSpliceAdapter adapter;
    /**
     * Uri strings shared by reference with the adapter; any change to this list needs
     * adapter.notifyDataSetChanged() to show up in the grid.
     */
    public ArrayList selectedUris;  // 选中的图片Uri列表
    public Bitmap resultBitmap;  // 拼接后的结果

    // 请求码
    public static final int DEFAULT_CODE = 1001;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_image_splice2;
    }

    @Override
    public final void initConfig() {
        configFlag = true;
    }

    @Override
    public final void initView() {
        // 初始化返回按钮
        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new ClickDispatcher(this, 10));

        // 初始化控件
        gridView = findViewById(R.id.grid_view);
        selectButton = findViewById(R.id.btn_select);
        spliceButton = findViewById(R.id.btn_splice);
        saveButton = findViewById(R.id.btn_save);
        progressBar = findViewById(R.id.progress_bar);

        // 初始化标题
        TextView header = findViewById(R.id.tv_title);
        header.setText("图片拼接");

        // 初始化数据列表
        selectedUris = new ArrayList<>();
        adapter = new ImageSpliceAdapter(this, selectedUris);

        // 动态计算item宽度和高度(正方形)
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Item width is what is left after 32dp of side padding and 16dp of column gaps, split
        // three ways; at 1080 px wide and density 3 that is (1080 - 96 - 48) / 3 = 312 px.
        float dp16 = 32 * dm.density;  // 两边各16dp的padding
        float dp16Spacing = 16 * dm.density;  // 列间距总和(2个间距)
        int itemWidth = (screenWidth - (int) dp16 - (int) dp16Spacing) / 3;
        gridView.setColumnWidth(itemWidth);
        // The item height is set to the same value as the width, so each cell is square.
        adapter.itemHeight = itemWidth;  // 设置item高度为正方形

        gridView.setAdapter(adapter);

        ActivityClickListener listener = new ActivityClickListener(this, 7);
        selectButton.setOnClickListener(listener);
        spliceButton.setOnClickListener(listener);
        saveButton.setOnClickListener(listener);

        // The adapter's add and delete callbacks are set after setAdapter, so they are in place
        // before any user interaction.
        adapter.addListener = new app.common.ImageChangeListener(this, 5);
        adapter.deleteListener = new MultiTargetCallback(this, 5);
    }

    /**
     * Static click handler that takes the activity explicitly and branches on the view id; fast
     * repeated taps are ignored.
     */
    public static void onSpliceClick(Activity_ImageSplice2 instance, View v) {
        if (PlayerHelper.isFastClick()) return;

        int id = v.getId();
        if (id == R.id.btn_select) {// 选择图片
            instance.pickImages();
        } else if (id == R.id.btn_splice) {// 拼接图片
            if (instance.selectedUris.isEmpty()) {
                Toaster.show("请先选择图片");
                return;
            }

            // One image is rejected as well as none: splicing needs at least two.
            if (instance.selectedUris.size() < 2) {
                Toaster.show("至少需要2张图片才能拼接");
                return;
            }
            instance.progressBar.setVisibility(View.VISIBLE);

            // 在后台线程拼接
            new Thread(new SecondSpliceTask(instance, 0)).start();
        } else if (id == R.id.btn_save) {// 保存
            if (instance.resultBitmap != null && !instance.resultBitmap.isRecycled()) {
                instance.progressBar.setVisibility(View.VISIBLE);
                new Thread(new SecondSpliceTask(instance, 1)).start();
            } else Toaster.show("没有可保存的图片");
        }
    }

    /**
     * 选择图片(支持多选)
     */
    public final void pickImages() {
        // Refuses to open the picker once nine images are chosen; the remaining slot count is not
        // passed to the picker, so the cap is applied again in onActivityResult.
        int maxCount = 9 - selectedUris.size();
        if (maxCount <= 0) {
            Toaster.show("最多只能选择9张图片");
            return;
        }

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, "选择图片"), DEFAULT_CODE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Unlike Activity_ImageSplice, a new pick is appended to the existing selection rather
        // than replacing it.
        if (requestCode == DEFAULT_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // 处理多选结果(避免重复添加)
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                // Only the first free slots are read: with 7 already chosen and 5 picked, the loop
                // reads 2.
                int maxCount = Math.min(count, 9 - selectedUris.size());
                int sizeBefore = selectedUris.size();

                for (int i = 0; i < maxCount; i++) {
                    Uri uri = data.getClipData().getItemAt(i).getUri();
                    String uriString = uri.toString();
                    // Duplicates are skipped, so fewer than maxCount items may be added; the
                    // toast reports the number actually added.
                    if (!selectedUris.contains(uriString)) selectedUris.add(uriString);
                }

                Toaster.show("已添加" + (selectedUris.size() - sizeBefore) + "张图片");
            } else if (data.getData() != null) {
                Uri uri = data.getData();
                String uriString = uri.toString();
                if (!selectedUris.contains(uriString) && selectedUris.size() < 9)
                    selectedUris.add(uriString);
            }

            // The grid is refreshed for both the multi-pick and single-pick paths, including when
            // nothing was added.
            adapter.notifyDataSetChanged();
        }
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
