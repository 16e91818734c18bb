/*
 * Lets the user pick an image through a PICK chooser (request 4001), then apply blur, grayscale,
 * sketch or compression, and save the result. Each action that needs an image shows a progress bar
 * or a loading dialog and then starts a new Thread, with a helper runnable identified by a
 * different int code per action. sourceBitmap holds the picked image and resultBitmap the output.
 * filterMode drives both the button highlight (updateFilterButtons) and whether the strength
 * controls are visible (updateEffectControls), so handleClick sets it before calling them.
 * initViews must run before any of this, because it assigns every view.
 */
package com.yr.videoplayer.module.photo.tool;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.a_2;

import app.widget.InstallFinishHelper;
import app.widget.PlayerCallback;

import com.hjq.toast.Toaster;
import com.tfq.library.base.BaseActivity;
import com.tfq.library.dialog.LoadingViewAnimation;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.activity.ProgressChangeListener;

import app.player.util.PlayerHelper;

/**
 * 图片滤镜处理
 */
public class Activity_ImageFilter extends BaseActivity {

    public Button selectImageButton;
    public ImageView previewImage;
    public View effectContainer;
    public SeekBar effectSeekBar;
    public TextView effectValueText;
    public Button blurButton;
    public Button grayscaleButton;
    public Button sketchButton;
    public Button compressButton;
    public Button saveButton;
    public ProgressBar progressBar;

    /**
     * Created the first time sketch or compress is chosen and reused afterwards. onDestroy
     * dismisses it and drops the reference.
     */
    public LoadingViewAnimation loadingAnimation;

    /**
     * Each action checks isRecycled as well as null, because onDestroy recycles these bitmaps.
     */
    public Bitmap sourceBitmap;
    public Bitmap resultBitmap;
    /**
     * The JPEG that resultBitmap was decoded from when compress made it (null after any other
     * filter); save writes these bytes.
     */
    public byte[] compressedJpeg;
    /**
     * The value -1 also stands for compress, which highlights no filter button.
     */
    public int filterMode = -1; // -1:none, 0:blur, 1:grayscale, 2:sketch
    /**
     * The blur strength that updateEffectControls pushes into the seek bar each time blur mode is
     * shown.
     */
    public int effectValue = 25;

    /**
     * 处理按钮点击
     */
    public static void handleClick(Activity_ImageFilter activity, View view) {
        // Taps that come too quickly are ignored, so one tap cannot start two background jobs.
        if (PlayerHelper.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_select_image) {
            // The result comes back to onActivityResult, which acts only on request code 4001, so
            // the two values must match.
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), 4001);
            return;
        }
        if (id == R.id.btn_blur) {
            // filterMode is set before the two update calls because both read it. applyBlurEffect
            // performs the check for a missing image itself.
            activity.filterMode = 0;
            activity.updateFilterButtons();
            activity.updateEffectControls();
            activity.applyBlurEffect();
            return;
        }
        if (id == R.id.btn_grayscale) {
            activity.filterMode = 1;
            activity.updateFilterButtons();
            activity.updateEffectControls();
            // Grayscale shows only the inline progress bar, while sketch and compress show the
            // modal loading dialog.
            if (activity.sourceBitmap != null && !activity.sourceBitmap.isRecycled()) {
                activity.progressBar.setVisibility(View.VISIBLE);
                new Thread(new InstallFinishHelper(activity, 5)).start();
                return;
            }
            Toaster.show("请先选择图片");
            return;
        }
        if (id == R.id.btn_sketch) {
            activity.filterMode = 2;
            activity.updateFilterButtons();
            activity.updateEffectControls();
            if (activity.sourceBitmap != null && !activity.sourceBitmap.isRecycled()) {
                if (activity.loadingAnimation == null) {
                    activity.loadingAnimation = new LoadingViewAnimation(activity);
                }
                // messageText is null-checked before use, and the dialog is shown with or without
                // the custom text.
                TextView messageText = activity.loadingAnimation.messageText;
                if (messageText != null) {
                    messageText.setText("正在处理素描效果...");
                }
                activity.loadingAnimation.show();
                new Thread(new InstallFinishHelper(activity, 1)).start();
                return;
            }
            Toaster.show("请先选择图片");
            return;
        }
        if (id == R.id.btn_compress) {
            // Compress resets filterMode to -1, so no filter button stays highlighted and the
            // strength controls are hidden.
            activity.filterMode = -1;
            activity.updateFilterButtons();
            activity.updateEffectControls();
            if (activity.sourceBitmap != null && !activity.sourceBitmap.isRecycled()) {
                if (activity.loadingAnimation == null) {
                    activity.loadingAnimation = new LoadingViewAnimation(activity);
                }
                TextView messageText = activity.loadingAnimation.messageText;
                if (messageText != null) {
                    messageText.setText("正在压缩图片...");
                }
                activity.loadingAnimation.show();
                new Thread(new InstallFinishHelper(activity, 3)).start();
                return;
            }
            Toaster.show("请先选择图片");
            return;
        }
        if (id == R.id.btn_save) {
            // Saving needs a live resultBitmap, so before any effect has produced one this only
            // shows a toast.
            if (activity.resultBitmap != null && !activity.resultBitmap.isRecycled()) {
                activity.progressBar.setVisibility(View.VISIBLE);
                new Thread(new InstallFinishHelper(activity, 0)).start();
                return;
            }
            Toaster.show("没有可保存的图片");
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_image_filter;
    }

    @Override
    public final void initConfig() {
        useCustomConfig = true;
    }

    @Override
    public final void initViews() {
        // 返回按钮
        findViewById(R.id.iv_back).setOnClickListener(new PlayerCallback(this, 0));
        
        // 标题
        ((TextView) findViewById(R.id.tv_title)).setText("图片转换");
        
        // 图片视图
        selectImageButton = findViewById(R.id.btn_select_image);
        previewImage = findViewById(R.id.iv_preview);
        effectContainer = findViewById(R.id.ll_effect_container);
        effectSeekBar = findViewById(R.id.seek_bar_effect);
        effectValueText = findViewById(R.id.tv_effect_value);
        blurButton = findViewById(R.id.btn_blur);
        grayscaleButton = findViewById(R.id.btn_grayscale);
        sketchButton = findViewById(R.id.btn_sketch);
        compressButton = findViewById(R.id.btn_compress);
        saveButton = findViewById(R.id.btn_save);
        progressBar = findViewById(R.id.progress_bar);
        
        // 初始化滤镜按钮状态
        updateFilterButtons();
        
        // 初始化效果控制
        updateEffectControls();
        
        // 事件监听
        selectImageButton.setOnClickListener(new PlayerCallback(this, 1));
        blurButton.setOnClickListener(new PlayerCallback(this, 1));
        grayscaleButton.setOnClickListener(new PlayerCallback(this, 1));
        sketchButton.setOnClickListener(new PlayerCallback(this, 1));
        compressButton.setOnClickListener(new PlayerCallback(this, 1));
        saveButton.setOnClickListener(new PlayerCallback(this, 1));
        
        // 效果控制SeekBar
        effectSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this, 1));
        
        // 初始隐藏保存按钮
        saveButton.setVisibility(View.GONE);
    }

    /**
     * 应用模糊效果
     */
    public final void applyBlurEffect() {
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            progressBar.setVisibility(View.VISIBLE);
            new Thread(new InstallFinishHelper(this, 4)).start();
        } else {
            Toaster.show("请先选择图片");
        }
    }
    
    /**
     * 更新滤镜按钮状态
     */
    public final void updateFilterButtons() {
        int whiteColor = getResources().getColor(R.color.white);
        int themeColor = getResources().getColor(R.color.themeColor);
        
        // 默认状态
        blurButton.setBackgroundResource(R.drawable.ll_radio_white);
        blurButton.setTextColor(themeColor);
        grayscaleButton.setBackgroundResource(R.drawable.ll_radio_white);
        grayscaleButton.setTextColor(themeColor);
        sketchButton.setBackgroundResource(R.drawable.ll_radio_white);
        sketchButton.setTextColor(themeColor);
        compressButton.setBackgroundResource(R.drawable.ll_radio_white);
        compressButton.setTextColor(themeColor);
        
        // 选中状态
        switch (filterMode) {
            case 0: // blur
                blurButton.setBackgroundResource(R.drawable.bg_themecolor_view);
                blurButton.setTextColor(whiteColor);
                break;
            case 1: // grayscale
                grayscaleButton.setBackgroundResource(R.drawable.bg_themecolor_view);
                grayscaleButton.setTextColor(whiteColor);
                break;
            case 2: // sketch
                sketchButton.setBackgroundResource(R.drawable.bg_themecolor_view);
                sketchButton.setTextColor(whiteColor);
                break;
            case -1: // compress (no filter)
                break;
        }
    }
    
    /**
     * 更新效果控制（显示/隐藏）
     */
    public final void updateEffectControls() {
        // Only blur mode has an adjustable strength. Each time it is shown, the seek bar and the
        // label are set again from effectValue.
        if (filterMode == 0) { // blur mode
            effectContainer.setVisibility(View.VISIBLE);
            // 设置SeekBar进度
            effectSeekBar.setProgress(effectValue);
            effectValueText.setText(effectValue + "");
        } else {
            effectContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, a different request code, or a missing intent is ignored silently, and
        // so is a result whose URI is null.
        if (requestCode == 4001 && resultCode == RESULT_OK && data != null) {
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                progressBar.setVisibility(View.VISIBLE);
                // The progress bar is shown before the background thread that receives the picked
                // URI starts.
                new Thread(new a_2(13, this, selectedImageUri)).start();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // A dialog that is still showing is dismissed first, so no window stays attached to the
        // destroyed activity.
        if (loadingAnimation != null && loadingAnimation.isShowing()) {
            loadingAnimation.dismiss();
        }
        loadingAnimation = null;

        // 回收Bitmap
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }

        // If resultBitmap and sourceBitmap are the same object, the isRecycled check skips the
        // second recycle.
        if (resultBitmap != null && !resultBitmap.isRecycled()) {
            resultBitmap.recycle();
            resultBitmap = null;
        }
    }
}
