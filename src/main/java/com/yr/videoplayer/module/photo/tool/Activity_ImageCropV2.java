/*
 * Loads the image file named by the "image_path" extra, decoded with a sample size chosen from a
 * 2048-pixel limit, shows it, and lets the user choose a free or square crop. On confirm it cuts
 * the chosen rectangle from the bitmap, writes it as a JPEG and returns that file's absolute path
 * as "cropped_image_path" with RESULT_OK. The rectangle is kept in bitmap pixels in cropX, cropY,
 * cropWidth and cropHeight: updateCropRect recomputes it from cropRatio, and updateOverlayLayout
 * maps it through the same fit-and-center scale to size and place the overlay. initViews must run
 * first, because handleClick and the update methods use the views and the bitmap it assigns.
 */
package com.yr.videoplayer.module.photo.tool;

import ads.DispatchRunnable;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.click.ActivityClickListener;
import app.click.ClickDispatcher;

import app.ads.MediaLayoutListener;

import app.file.Logger2;

import app.player.util.PlayerHelper;

import app.widget.AnimationEndListener;

import com.hjq.toast.Toaster;
import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片裁剪Activity V2
 */
public class Activity_ImageCropV2 extends BaseActivity {

    public ImageView imageView;
    /**
     * The overlay view that updateOverlayLayout resizes and moves so that it frames the crop
     * rectangle on screen.
     */
    public View cropOverlay;
    public TextView confirmButton;
    public TextView freeRatioButton;
    public TextView ratio11Button;

    /**
     * Holds the decoded image, which may be smaller than the file on disk, so every crop
     * coordinate is in this bitmap's pixels and not in the original file's.
     */
    public Bitmap bitmap;
    public int cropRatio = 0; // 0:自由, 1:1:1
    /**
     * These stay 0 until updateCropRect runs. With a width of 0, Bitmap.createBitmap throws
     * IllegalArgumentException, which the catch in handleClick reports as a failed crop.
     */
    public int cropWidth = 0;
    public int cropHeight = 0;
    public int cropX = 0;
    public int cropY = 0;

    public boolean isInitialized = false;
    public float touchStartX, touchStartY;
    public int pendingMode = 0;

    /**
     * 处理确认和比例按钮的点击
     */
    public static void handleClick(Activity_ImageCropV2 activity, View view) {
        // Taps that PlayerHelper.isFastClick reports as too quick are ignored, so a double tap
        // cannot crop and save twice.
        if (PlayerHelper.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            if (activity.bitmap == null) {
                Toaster.show("图片加载失败");
                return;
            }
            try {
                // createBitmap copies only the crop rectangle and throws if the rectangle falls
                // outside the bitmap, which ends in the catch below. saveBitmap returns null when
                // writing fails, which leads to the "保存失败" toast.
                String path = activity.saveBitmap(Bitmap.createBitmap(activity.bitmap, activity.cropX, activity.cropY, activity.cropWidth, activity.cropHeight));
                if (path != null) {
                    Intent intent = new Intent();
                    intent.putExtra("cropped_image_path", path);
                    // The caller reads the new file's path from the "cropped_image_path" extra.
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                    return;
                }
                Toaster.show("保存失败");
            } catch (Exception e) {
                Logger2.w("裁剪失败: " + e.getMessage());
                Toaster.show("裁剪失败");
            }
            return;
        }
        if (id == R.id.btn_ratio_free) {
            // Order matters: the ratio is set first, because updateRatioButtons and updateCropRect
            // both read it. updateCropRect then posts the overlay refresh.
            activity.cropRatio = 0;
            activity.updateRatioButtons();
            activity.updateCropRect();
            return;
        }
        if (id == R.id.btn_ratio_1_1) {
            activity.cropRatio = 1;
            activity.updateRatioButtons();
            activity.updateCropRect();
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_image_crop_v2;
    }

    @Override
    public final void initConfig() {
        useCustomConfig = true;
    }

    @Override
    public final void initViews() {
        // 返回按钮
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this, 7));
        
        // 标题
        ((TextView) findViewById(R.id.tv_title)).setText("裁剪图片");
        
        // 图片视图
        imageView = findViewById(R.id.iv_image);
        cropOverlay = findViewById(R.id.crop_overlay);
        confirmButton = findViewById(R.id.btn_confirm);
        freeRatioButton = findViewById(R.id.btn_ratio_free);
        ratio11Button = findViewById(R.id.btn_ratio_1_1);
        
        // 从Intent获取图片路径和比例
        android.content.Intent intent = getIntent();
        // 检查是否有crop_ratio参数
        if (intent != null && intent.hasExtra("crop_ratio")) {
            int ratio = intent.getIntExtra("crop_ratio", 0);
            cropRatio = ratio;
        }
        String imagePath = getIntent().getStringExtra("image_path");
        
        // Each failure path (no path, missing file, failed decode, an exception) shows a toast and
        // calls finish. Execution still continues to the listener setup below, because finish does
        // not return early.
        if (imagePath != null) {
            try {
                File file = new File(imagePath);
                if (file.exists()) {
                    // 读取图片尺寸
                    android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
                    // A bounds-only decode fills outWidth and outHeight without allocating pixel
                    // memory.
                    options.inJustDecodeBounds = true;
                    android.graphics.BitmapFactory.decodeFile(imagePath, options);
                    
                    // 计算采样率（保持高清，最大不超过2048）
                    int sampleSize = 1;
                    int maxSize = 2048;
                    // Example: a 5000x3000 file gives ceil(2.44)=3 and ceil(1.46)=2, so sampleSize
                    // is 3. If the bounds decode fails, outWidth and outHeight are -1, the size
                    // stays 1, and the second decode returns null.
                    if (options.outWidth > maxSize || options.outHeight > maxSize) {
                        int widthRatio = (int) Math.ceil(options.outWidth / (float) maxSize);
                        int heightRatio = (int) Math.ceil(options.outHeight / (float) maxSize);
                        sampleSize = Math.max(widthRatio, heightRatio);
                    }
                    
                    // 加载图片
                    options.inJustDecodeBounds = false;
                    options.inSampleSize = sampleSize;
                    bitmap = android.graphics.BitmapFactory.decodeFile(imagePath, options);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        
                        // 等待图片布局完成后初始化
                        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new MediaLayoutListener(this, 1));
                    } else {
                        Toaster.show("图片加载失败");
                        finish();
                    }
                } else {
                    Toaster.show("图片不存在");
                    finish();
                }
            } catch (Exception e) {
                Logger2.w("加载图片失败: " + e.getMessage());
                Toaster.show("图片加载失败");
                finish();
            }
        } else {
            Toaster.show("图片加载失败");
            finish();
        }
        
        // 设置事件监听
        confirmButton.setOnClickListener(new ActivityClickListener(this, 4));
        freeRatioButton.setOnClickListener(new ActivityClickListener(this, 4));
        ratio11Button.setOnClickListener(new ActivityClickListener(this, 4));
        
        // 裁剪框拖拽
        cropOverlay.setOnTouchListener(new AnimationEndListener(this, 0));
        
        // 更新按钮状态
        updateRatioButtons();
    }

    /**
     * 更新裁剪矩形
     */
    public final void updateCropRect() {
        // Returns without changes when no image was loaded, for example after a failed decode.
        if (bitmap == null) {
            return;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // 计算裁剪区域（基于原始图片坐标）
        if (cropRatio == 1) {
            // 1:1比例
            int size = Math.min(bitmapWidth, bitmapHeight);
            cropWidth = size;
            cropHeight = size;
            cropX = (bitmapWidth - size) / 2;
            cropY = (bitmapHeight - size) / 2;
        } else {
            // 自由比例，使用整个图片
            cropWidth = bitmapWidth;
            cropHeight = bitmapHeight;
            cropX = 0;
            cropY = 0;
        }

        // 更新裁剪框显示
        imageView.post(new DispatchRunnable(this, 9));
    }

    /**
     * 保存Bitmap到文件
     */
    public final String saveBitmap(Bitmap bitmap) {
        FileOutputStream fos = null;
        try {
            // A timestamp in the name keeps each crop in its own file, so earlier results are not
            // overwritten.
            String fileName = "cropped_" + System.currentTimeMillis() + ".jpg";
            File file = new File(getExternalFilesDir("temp"), fileName);
            // The result of mkdirs is ignored. If the folder still cannot be created,
            // FileOutputStream throws FileNotFoundException, an IOException, and the method
            // returns null.
            file.getParentFile().mkdirs();

            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            fos.flush();

            return file.getAbsolutePath();
        } catch (IOException e) {
            Logger2.w("保存图片失败: " + e.getMessage());
            return null;
        } finally {
            // The finally block closes the stream on both the success and the failure path. A
            // failure to close is only printed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 更新比例按钮状态
     */
    public final void updateRatioButtons() {
        int themeColor = getResources().getColor(R.color.themeColor);
        int whiteColor = getResources().getColor(R.color.white);

        // The selected button gets the theme-filled background with white text, and the other gets
        // the reverse. Any nonzero cropRatio highlights 1:1.
        if (cropRatio == 0) {
            freeRatioButton.setBackgroundResource(R.drawable.bg_themecolor_view);
            freeRatioButton.setTextColor(whiteColor);
            ratio11Button.setBackgroundResource(R.drawable.ll_radio_white);
            ratio11Button.setTextColor(themeColor);
        } else {
            freeRatioButton.setBackgroundResource(R.drawable.ll_radio_white);
            freeRatioButton.setTextColor(themeColor);
            ratio11Button.setBackgroundResource(R.drawable.bg_themecolor_view);
            ratio11Button.setTextColor(whiteColor);
        }
    }

    /**
     * 更新裁剪框布局
     */
    public final void updateOverlayLayout() {
        if (bitmap == null || imageView == null) {
            return;
        }

        // 获取ImageView在屏幕上的位置
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);

        // 计算图片在ImageView中的显示区域（等比缩放居中）
        float viewWidth = imageView.getWidth();
        float viewHeight = imageView.getHeight();
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();

        // 计算缩放比例
        float scaleX = viewWidth / bitmapWidth;
        float scaleY = viewHeight / bitmapHeight;
        // Mirrors a fit-center display. Example: a 1080x1500 view and a 2000x1500 bitmap give
        // scaleX 0.54 and scaleY 1.0, so scale is 0.54 and the image shows at 1080x810, starting
        // (1500-810)/2 = 345 pixels from the top.
        float scale = Math.min(scaleX, scaleY);

        // 计算实际显示的图片位置和大小
        float displayWidth = bitmapWidth * scale;
        float displayHeight = bitmapHeight * scale;

        // 计算左上角位置（考虑图片居中，相对于ImageView）
        int overlayLeft = (int) ((viewWidth - displayWidth) / 2 + cropX * scale);
        int overlayTop = (int) ((viewHeight - displayHeight) / 2 + cropY * scale);

        // 裁剪框宽高
        int overlayWidth = (int) (cropWidth * scale);
        int overlayHeight = (int) (cropHeight * scale);

        // 设置cropOverlay的大小
        android.view.ViewGroup.LayoutParams params = cropOverlay.getLayoutParams();
        params.width = overlayWidth;
        params.height = overlayHeight;
        // The new size takes effect only when setLayoutParams is called, which triggers a
        // relayout.
        cropOverlay.setLayoutParams(params);

        // 设置cropOverlay的位置
        cropOverlay.setX(overlayLeft);
        cropOverlay.setY(overlayTop);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Recycling frees the pixel memory. Setting the field to null afterwards makes later null
        // guards skip it.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
