/*
 * Hosts a grid-cutting tool: the user picks one image, chooses a 3×3, 4×4 or 5×5 grid, and can
 * save the result. Clicks reach the static onGridClick, which stores the grid size, refreshes the
 * highlighted button and starts background work through ImageGridTask with a mode number. The
 * picked Uri, the source bitmap, the result bitmap and the piece list are public fields shared
 * with those worker runnables. onActivityResult also accepts image paths returned under two
 * request codes, and onDestroy recycles every bitmap the activity still holds.
 */
package com.yr.videoplayer.module.photo.tool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ads.DispatchRunnable;
import app.click.ActivityClickListener;
import app.click.ClickDispatcher;
import app.file.Logger2;
import app.player.util.PlayerHelper;
import app.widget.ImageGridTask;

import com.hjq.toast.Toaster;
import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.activity.ProgressChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 图片九宫格切图Activity
 */
public class Activity_ImageGrid extends BaseActivity {

    public static final int DEFAULT_CORNER_RADIUS = 0;

    // 控件
    public View previewContainer;
    public View cornerContainer;
    public ImageView previewImage;
    public TextView selectImageButton;
    public TextView grid3x3Button;
    public TextView grid4x4Button;
    public TextView grid5x5Button;
    public TextView saveButton;
    public ProgressBar progressBar;
    public SeekBar cornerSeekBar;
    public TextView cornerValueText;

    // 数据
    public Bitmap sourceBitmap;    // 原始图片
    public Bitmap resultBitmap;    // 结果图片
    /**
     * Raw list of the cut pieces; onDestroy casts each element to Bitmap, so it must hold only
     * Bitmap objects or nulls.
     */
    public ArrayList bitmaps;      // 切割后的图片块
    public Uri imageUri;           // 选中图片的Uri
    public int pendingFlag = 0;

    // 配置
    public int gridColumns = 3;    // 列数
    /**
     * updateGridButtons highlights a button only when rows equal columns and both are 3, 4 or 5;
     * any other pair leaves all three buttons unselected.
     */
    public int gridRows = 3;       // 行数
    public int cornerRadius = 0;   // 圆角半径

    // 请求码
    public static final int DEFAULT_CODE = 3001;
    /**
     * Results for these two request codes carry the image path under different extra keys,
     * CROP_A_IMAGE_PATH and CROP_B_IMAGE_PATH respectively.
     */
    private static final int CROP_REQUEST_CODE_A = 3002;
    private static final int CROP_REQUEST_CODE_B = 3003;

    private static final String CROP_A_IMAGE_PATH = "cropped_image_path";
    private static final String CROP_B_IMAGE_PATH = "cropped_image_path_v2";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_image_grid;
    }

    @Override
    public final void initConfig() {
        configFlag = true;
    }

    @Override
    public final void initView() {
        // 初始化返回按钮
        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new ClickDispatcher(this, 8));

        // 初始化标题
        TextView header = findViewById(R.id.tv_title);
        header.setText("九宫格切图");

        // 初始化控件
        previewContainer = findViewById(R.id.ll_preview_container);
        cornerContainer = findViewById(R.id.ll_corner_container);
        previewImage = findViewById(R.id.iv_preview);
        selectImageButton = findViewById(R.id.btn_select_image);
        grid3x3Button = findViewById(R.id.btn_grid_3x3);
        grid4x4Button = findViewById(R.id.btn_grid_4x4);
        grid5x5Button = findViewById(R.id.btn_grid_5x5);
        saveButton = findViewById(R.id.btn_save);
        progressBar = findViewById(R.id.progress_bar);
        cornerSeekBar = findViewById(R.id.seek_bar_corner);
        cornerValueText = findViewById(R.id.tv_corner_value);
        // The save button starts hidden, and in this class only a successful CROP_REQUEST_CODE_B
        // result makes it visible.
        saveButton.setVisibility(View.GONE);

        // onGridClick branches on the view id, so this one listener instance serves all five
        // buttons.
        ActivityClickListener listener = new ActivityClickListener(this, 5);
        selectImageButton.setOnClickListener(listener);
        grid3x3Button.setOnClickListener(listener);
        grid4x4Button.setOnClickListener(listener);
        grid5x5Button.setOnClickListener(listener);
        saveButton.setOnClickListener(listener);

        // 圆角滑动条监听
        cornerSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this, 2));

        // 更新九宫格按钮状态
        updateGridButtons();
    }

    /**
     * Static click handler that takes the activity explicitly; each grid button writes the new
     * size into the fields before startSplit runs, so the worker reads the new dimensions.
     */
    public static void onGridClick(Activity_ImageGrid instance, View v) {
        // Repeated taps within the fast-click window are dropped, so they do not start duplicate
        // worker threads.
        if (PlayerHelper.isFastClick()) return;

        int id = v.getId();
        if (id == R.id.btn_select_image) {// 选择图片
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            instance.startActivityForResult(Intent.createChooser(intent, "选择图片"), DEFAULT_CODE);
        } else if (id == R.id.btn_grid_3x3) {
            instance.gridColumns = 3;
            instance.gridRows = 3;
            instance.updateGridButtons();
            // If no source bitmap is loaded yet, startSplit returns at once; the chosen grid is
            // still kept in gridColumns/gridRows and shown as selected.
            instance.startSplit();
        } else if (id == R.id.btn_grid_4x4) {
            instance.gridColumns = 4;
            instance.gridRows = 4;
            instance.updateGridButtons();
            instance.startSplit();
        } else if (id == R.id.btn_grid_5x5) {
            instance.gridColumns = 5;
            instance.gridRows = 5;
            instance.updateGridButtons();
            instance.startSplit();
        } else if (id == R.id.btn_save) {// 保存
            // Saving needs a live source bitmap; the progress bar is shown here, before the worker
            // thread starts.
            if (instance.sourceBitmap != null && !instance.sourceBitmap.isRecycled()) {
                instance.progressBar.setVisibility(View.VISIBLE);
                new Thread(new ImageGridTask(instance, 1)).start();
            } else Toaster.show("请先选择图片");
        }
    }

    /**
     * 更新九宫格按钮的选中状态
     */
    public final void updateGridButtons() {
        // Selected buttons get white text on the theme background; unselected ones get
        // theme-colored text on a white background.
        int defaultColor = getResources().getColor(R.color.themeColor);
        int selectColor = getResources().getColor(R.color.white);

        if (gridColumns == 3 && gridRows == 3) {
            // 3×3 选中目标风格
            grid3x3Button.setBackgroundResource(R.drawable.bg_themecolor_view);
            grid3x3Button.setTextColor(selectColor);
        } else {// 3×3 未选中
            grid3x3Button.setBackgroundResource(R.drawable.ll_radio_white);
            grid3x3Button.setTextColor(defaultColor);
        }

        if (gridColumns == 4 && gridRows == 4) {
            // 4×4 选中目标风格
            grid4x4Button.setBackgroundResource(R.drawable.bg_themecolor_view);
            grid4x4Button.setTextColor(selectColor);
        } else {// 4×4 未选中
            grid4x4Button.setBackgroundResource(R.drawable.ll_radio_white);
            grid4x4Button.setTextColor(defaultColor);
        }

        if (gridColumns == 5 && gridRows == 5) {
            // 5×5 选中目标风格
            grid5x5Button.setBackgroundResource(R.drawable.bg_themecolor_view);
            grid5x5Button.setTextColor(selectColor);
        } else {// 5×5 未选中
            grid5x5Button.setBackgroundResource(R.drawable.ll_radio_white);
            grid5x5Button.setTextColor(defaultColor);
        }
    }

    /**
     * 开始切分图片
     */
    public final void startSplit() {
        // Guard against running the worker with no image or with one already recycled, for example
        // after onDestroy.
        if (sourceBitmap == null || sourceBitmap.isRecycled()) return;

        // 在后台线程处理图片
        new Thread(new ImageGridTask(this, 0)).start();
    }

    /**
     * 应用圆角效果
     */
    public static Bitmap roundCorners(Activity_ImageGrid instance, Bitmap source, int radius) {
        // Returns null only for a null or recycled source; every other path returns a new bitmap
        // rather than the source itself.
        if (source == null || source.isRecycled()) return null;
        // 如果圆角半径为0,直接复制原图
        if (radius <= 0) {
            // A radius of 0 or less skips drawing and returns a mutable copy in the source's own
            // config.
            return source.copy(source.getConfig(), true);
        }

        try {
            // 创建输出Bitmap
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            // 定义圆角矩形
            RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());

            // 创建画笔
            Paint paint = new Paint();
            paint.setAntiAlias(true);

            // 先绘制透明背景
            canvas.drawARGB(0, 0, 0, 0);

            // 绘制圆角矩形作为遮罩
            paint.setColor(0xffffffff);
            // The opaque white rounded rectangle acts as the mask; pixels outside it stay fully
            // transparent on the ARGB_8888 canvas.
            canvas.drawRoundRect(rect, radius, radius, paint);

            // 设置混合模式为SRC_IN,只保留遮罩范围内的原图部分
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // SRC_IN keeps source pixels only where the mask is already drawn, so the image takes
            // on the rounded shape.
            canvas.drawBitmap(source, 0, 0, paint);

            // 断开填充混合
            paint.setXfermode(null);

            // 遮罩除圆角矩形外其他背景设置为白色
            paint.setColor(0xffffffff);
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(255);
            Path controlPath = new Path();
            // With EVEN_ODD, a point inside both the full rectangle and the rounded rectangle is
            // covered twice and left unfilled; only the four corner areas, covered once, are
            // painted. For radius 20 that fills the corner pieces outside each 20-pixel arc, so
            // the corners end up opaque white instead of transparent.
            controlPath.setFillType(Path.FillType.EVEN_ODD);
            controlPath.addRect(0, 0, source.getWidth(), source.getHeight(), Path.Direction.CW);
            controlPath.addRoundRect(rect, radius, radius, Path.Direction.CCW);
            canvas.drawPath(controlPath, paint);

            return output;
        } catch (OutOfMemoryError e) {
            Logger2.w("应用圆角时内存溢出: " + e.getMessage());
            return source.copy(source.getConfig(), true);
        } catch (Exception e) {
            Logger2.w("应用圆角失败: " + e.getMessage());
            return source.copy(source.getConfig(), true);
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picked image is handled only when the result is OK and carries a data Uri; the Uri is
        // stored first so the mode-2 worker can read it from the field.
        if (requestCode == DEFAULT_CODE && resultCode == Activity.RESULT_OK) {
            // 处理选中的图片
            if (data != null && data.getData() != null) {
                imageUri = data.getData();// 保存Uri并在后台加载
                progressBar.setVisibility(View.VISIBLE);
                new Thread(new ImageGridTask(this, 2)).start();
            }
        } else if (requestCode == CROP_REQUEST_CODE_A && resultCode == Activity.RESULT_OK) {
            // 处理裁剪后的图片路径
            if (data != null) {// 加载裁剪后的图片
                String croppedImagePath = data.getStringExtra(CROP_A_IMAGE_PATH);
                if (croppedImagePath != null) {// 显示裁剪后的图片
                    progressBar.setVisibility(View.VISIBLE);
                    // Both path-based results start the same DispatchRunnable with the path; they
                    // differ only in the extra key read and, for code B, in showing the save
                    // button.
                    new Thread(new DispatchRunnable(8, this, croppedImagePath)).start();
                }
            }
        } else if (requestCode == CROP_REQUEST_CODE_A && resultCode == Activity.RESULT_CANCELED) {
            Logger2.v("用户取消裁剪");
        } else if (requestCode == CROP_REQUEST_CODE_B && resultCode == Activity.RESULT_OK) {
            // 处理裁剪后的图片路径
            if (data != null) {// 加载裁剪后的图片
                String croppedImagePath = data.getStringExtra(CROP_B_IMAGE_PATH);
                if (croppedImagePath != null) {// 显示裁剪后的图片
                    progressBar.setVisibility(View.VISIBLE);
                    new Thread(new DispatchRunnable(8, this, croppedImagePath)).start();
                    saveButton.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == CROP_REQUEST_CODE_B && resultCode == Activity.RESULT_CANCELED) {
            Logger2.v("用户取消裁剪 V2");
        }
    }

    /**
     * 保存临时文件
     */
    public static String saveTempBitmap(Activity_ImageGrid instance, Bitmap bitmap) {
        // Writes the bitmap as a JPEG, named temp_ plus the current millisecond time, into the
        // app's external "temp" files folder and returns its absolute path, or null on an
        // IOException.
        FileOutputStream fos = null;
        try {
            String fileName = "temp_" + System.currentTimeMillis() + ".jpg";
            File file = new File(instance.getExternalFilesDir("temp"), fileName);
            // Creates the temp folder if it is missing, so the output stream can open the file.
            file.getParentFile().mkdirs();
            fos = new FileOutputStream(file);
            // JPEG has no alpha channel, so transparent pixels are not kept in the temp file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            Logger2.w("保存临时文件失败: " + e.getMessage());
            return null;
        } finally {
            if (fos != null) {
                try {
                    // The stream is closed in finally so the file handle is released on both the
                    // success and the failure path.
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 释放Bitmap
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (resultBitmap != null && !resultBitmap.isRecycled()) {
            resultBitmap.recycle();
            resultBitmap = null;
        }
        if (bitmaps != null && !bitmaps.isEmpty()) {
            // Each stored piece is cast and recycled, then the list is cleared so none of the
            // recycled bitmaps can be reached through it.
            for (Object obj : bitmaps) {
                Bitmap b = (Bitmap) obj;
                if (b != null && !b.isRecycled()) b.recycle();
            }
            bitmaps.clear();
        }
    }
}
