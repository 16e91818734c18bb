/*
 * Crop screen: decodes the image named by the image_path extra at a size bounded by the screen,
 * shows it in a CropImageView, lets the user switch among free, 1:1, 4:3 and 16:9 frames, and on
 * confirm saves the crop as a JPEG and returns its path. initView must run before initData,
 * because initData uses cropImageView and the ratio buttons that initView looks up; initView also
 * takes the starting ratio from the crop_ratio_v2 extra. The cropRatio field is the shared state:
 * handleClick writes it, setCropRatio applies a code to the view, and updateRatioButtons
 * highlights the matching button.
 */
package com.yr.videoplayer.module.photo.tool;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.click.ActivityClickListener;
import app.click.ClickDispatcher;

import app.file.Logger2;
import app.player.util.PlayerHelper;

import com.edmodo.cropper.CropImageView;
import com.hjq.toast.Toaster;
import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片裁剪Activity
 */
public class Activity_ImageCrop extends BaseActivity {

    public CropImageView cropImageView;
    public TextView btnConfirm, btnRatioFree, btnRatio11, btnRatio43, btnRatio169;

    /**
     * Codes are 0 free, 1 square, 2 four by three and 3 sixteen by nine; setCropRatio treats any
     * other value as free, and updateRatioButtons then highlights no button.
     */
    public int cropRatio = 1; // 1:1, 2:4:3, 3:16:9, 0:自由

    @Override
    public final int getLayoutId() {
        return R.layout.activity_image_crop;
    }

    @Override
    public final void initData() {
        initialized = true;
        String imagePath = getIntent().getStringExtra("image_path");
        File file = new File(imagePath);
        Bitmap bitmap = null;
        InputStream in = null;
        InputStream in1 = null;

        try {
            Uri imageUri = Uri.fromFile(file);
            // 先只读取图片尺寸
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode fills only outWidth and outHeight and allocates no pixels, which
            // is why a second stream is opened below for the real decode.
            options.inJustDecodeBounds = true;
            in = getContentResolver().openInputStream(imageUri);
            BitmapFactory.decodeStream(in, null, options);

            // 按屏幕尺寸计算采样率
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenHeight = dm.heightPixels;
            int screenWidth = dm.widthPixels;
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;

            // The sample factor is the larger of the rounded-up height and width ratios: a
            // 4000x3000 image on a 1080x2340 screen gives max(ceil(1.28)=2, ceil(3.70)=4) = 4; a
            // factor of 1 or less leaves inSampleSize at its default.
            int scale = Math.max(
                    (int) Math.ceil((float) imageHeight / (float) screenHeight),
                    (int) Math.ceil((float) imageWidth / (float) screenWidth)
            );
            if (scale > 1) {
                options.inSampleSize = scale;
            }

            options.inJustDecodeBounds = false;
            // A fresh stream is needed because the bounds-only pass has already consumed the first
            // one.
            in1 = getContentResolver().openInputStream(imageUri);
            bitmap = BitmapFactory.decodeStream(in1, null, options);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (in1 != null) {
                    in1.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            // Probe for a missing bitmap: getWidth throws on null, and the catch then shows that
            // bitmap, applies the current ratio and returns, skipping the scaling below.
            bitmap.getWidth();
        } catch (Exception e) {
            e.printStackTrace();
            cropImageView.setImageBitmap(bitmap);
            setCropRatio(cropRatio);
            updateRatioButtons();
            return;
        }

        WindowManager wm = (WindowManager) getBaseContext()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        // Only upscales: a 540-pixel-wide bitmap on a 1080-pixel-wide display gets scale 2.0 and
        // becomes 1080 wide, while a bitmap at least as wide as the display keeps scale 1; both
        // axes use the same factor, so proportions are kept.
        float scale = 1;
        if (bitmap.getWidth() < width) {
            scale = (float) width / bitmap.getWidth();
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        cropImageView.setImageBitmap(bitmap);

        // 设置裁剪比例
        setCropRatio(cropRatio);
        updateRatioButtons();
    }

    @Override
    public final void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this, 6));

        // 设置标题
        TextView realTitleTextView = findViewById(R.id.tv_title);
        realTitleTextView.setText("裁剪图片");

        cropImageView = findViewById(R.id.crop_image_view);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnRatioFree = findViewById(R.id.btn_ratio_free);
        btnRatio11 = findViewById(R.id.btn_ratio_1_1);
        btnRatio43 = findViewById(R.id.btn_ratio_4_3);
        btnRatio169 = findViewById(R.id.btn_ratio_16_9);

        // 获取传入的裁剪参数
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("crop_ratio_v2")) {
                // The default of 1 is replaced only when the extra is present; the value is not
                // range checked, so a code outside 0 to 3 falls through to free cropping.
                cropRatio = intent.getIntExtra("crop_ratio_v2", cropRatio);
            }
        }

        // 设置点击监听
        btnConfirm.setOnClickListener(new ActivityClickListener(this, 3));
        // The five buttons here get the same kind of listener with the same argument, so whatever
        // receives their clicks must tell them apart by view id, as handleClick does.
        btnRatioFree.setOnClickListener(new ActivityClickListener(this, 3));
        btnRatio11.setOnClickListener(new ActivityClickListener(this, 3));
        btnRatio43.setOnClickListener(new ActivityClickListener(this, 3));
        btnRatio169.setOnClickListener(new ActivityClickListener(this, 3));

    }

    /**
     * Static entry that acts on the given activity; when isFastClick returns true the click is
     * dropped. The branch is chosen by view id, and an id not listed here does nothing.
     */
    public static void handleClick(Activity_ImageCrop activity, View view) {
        if (PlayerHelper.isFastClick()) {
            return;
        }

        int id_ = view.getId();
        if (id_ == R.id.btn_confirm) {
            // 确认裁剪
            try {
                // Only a non-null crop that saved to a path ends the activity with RESULT_OK and
                // that path in cropped_image_path_v2; a null crop, a null path or any exception
                // shows a toast and leaves the screen open.
                Bitmap cropped = activity.cropImageView.getCroppedImage();
                if (cropped != null) {
                    // 保存裁剪后的图片到临时文件
                    String tempPath = activity.saveCroppedImage(cropped);
                    if (tempPath != null) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("cropped_image_path_v2", tempPath);
                        activity.setResult(RESULT_OK, resultIntent);
                        activity.finish();
                    } else {
                        Toaster.show("保存失败");
                    }
                } else {
                    Toaster.show("裁剪失败");
                }
            } catch (Exception e) {
                Logger2.w("裁剪失败: " + e.getMessage());
                Toaster.show("裁剪失败");
            }
        } else if (id_ == R.id.btn_ratio_free) {
            // 自由裁剪
            activity.cropRatio = 0;
            // The field is set before updateRatioButtons runs because that method reads cropRatio
            // rather than taking an argument; every ratio branch keeps this order.
            activity.setCropRatio(0);
            activity.updateRatioButtons();
        } else if (id_ == R.id.btn_ratio_1_1) {
            // 1:1裁剪
            activity.cropRatio = 1;
            activity.setCropRatio(1);
            activity.updateRatioButtons();
        } else if (id_ == R.id.btn_ratio_4_3) {
            // 4:3裁剪
            activity.cropRatio = 2;
            activity.setCropRatio(2);
            activity.updateRatioButtons();
        } else if (id_ == R.id.btn_ratio_16_9) {
            // 16:9裁剪
            activity.cropRatio = 3;
            activity.setCropRatio(3);
            activity.updateRatioButtons();
        }
    }

    // 写入宽高比并固定裁剪框，其他值为自由裁剪
    public final void setCropRatio(int ratio) {
        // Case 0 and default only unfix the frame and leave the last aspect ratio given to the
        // view untouched.
        switch (ratio) {
            case 1: // 1:1
                cropImageView.setAspectRatio(1, 1);
                cropImageView.setFixedAspectRatio(true);
                break;
            case 2: // 4:3
                cropImageView.setAspectRatio(4, 3);
                cropImageView.setFixedAspectRatio(true);
                break;
            case 3: // 16:9
                cropImageView.setAspectRatio(16, 9);
                cropImageView.setFixedAspectRatio(true);
                break;
            case 0: // 自由裁剪
            default:
                cropImageView.setFixedAspectRatio(false);
                break;
        }
    }

    public final void updateRatioButtons() {
        // Colours are read on each call. Every ratio button is first reset to the unselected look,
        // so the previous choice is cleared, and then only the button matching cropRatio is
        // highlighted; the confirm button is never restyled.
        int color_themeColor = getResources().getColor(R.color.themeColor);
        int color_white = getResources().getColor(R.color.white);

        // 重置所有按钮样式
        btnRatioFree.setBackgroundResource(R.drawable.ll_radio_white);
        btnRatioFree.setTextColor(color_themeColor);
        btnRatio11.setBackgroundResource(R.drawable.ll_radio_white);
        btnRatio11.setTextColor(color_themeColor);
        btnRatio43.setBackgroundResource(R.drawable.ll_radio_white);
        btnRatio43.setTextColor(color_themeColor);
        btnRatio169.setBackgroundResource(R.drawable.ll_radio_white);
        btnRatio169.setTextColor(color_themeColor);

        // 设置当前选中的按钮样式
        switch (cropRatio) {
            case 0: // 自由
                btnRatioFree.setBackgroundResource(R.drawable.bg_themecolor_view);
                btnRatioFree.setTextColor(color_white);
                break;
            case 1: // 1:1
                btnRatio11.setBackgroundResource(R.drawable.bg_themecolor_view);
                btnRatio11.setTextColor(color_white);
                break;
            case 2: // 4:3
                btnRatio43.setBackgroundResource(R.drawable.bg_themecolor_view);
                btnRatio43.setTextColor(color_white);
                break;
            case 3: // 16:9
                btnRatio169.setBackgroundResource(R.drawable.bg_themecolor_view);
                btnRatio169.setTextColor(color_white);
                break;
        }
    }

    /**
     * 保存裁剪后的图片到临时文件
     * @param bitmap 裁剪后的图片
     * @return 保存的文件路径，失败返回null
     */
    public final String saveCroppedImage(Bitmap bitmap) {
        File file;
        FileOutputStream fos = null;
        try {
            // 创建临时文件
            String fileName = "cropped_v2_" + System.currentTimeMillis() + ".jpg";
            // The name is cropped_v2_ followed by the current millisecond count and .jpg, which
            // keeps successive saves apart in the app's external temp folder.
            file = new File(getExternalFilesDir("temp"), fileName);

            // 确保目录存在
            file.getParentFile().mkdirs();

            fos = new FileOutputStream(file);
            // 压缩为JPEG格式，质量95%
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            fos.flush();

            // The path is returned only after the flush succeeds; the stream is closed in the
            // finally block on both the success and the failure path.
            return file.getAbsolutePath();
        } catch (IOException e) {
            // Only IOException is caught here; it yields null, and handleClick then shows its
            // save-failed toast.
            Logger2.w("保存图片失败: " + e.getMessage());
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
