/*
 * Lets the user pick a gallery image, preview it with a text watermark and save the result.
 * initView builds a clickable color palette and wires four seek bars, a text watcher and the
 * select and save buttons; each listener object is handed this activity and works on its public
 * fields. A picked image stores its Uri and starts a WatermarkTask in mode 2 on a new thread.
 * refreshPreview starts mode 0 only when sourceBitmap is usable, and saving starts mode 1 only
 * once resultBitmap exists. Both bitmaps are recycled in onDestroy.
 */
package com.yr.videoplayer.module.photo.tool;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.click.ActivityClickListener;
import app.click.ClickDispatcher;

import app.color.ItemClickListener;

import com.hjq.toast.Toaster;
import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;

import app.widget.CircleOutlineProvider;
import app.widget.WatermarkSeekListener;
import app.widget.WatermarkTask;

import app.player.util.PlayerHelper;

import com.yr.videoplayer.module.music.activity.SearchTextWatcher;

public class Activity_ImageWatermark extends BaseActivity {

    /**
     * Set from the picker result before the load task starts; the two bitmaps below are checked
     * for null and recycled state before each use in this class.
     */
    public Uri imageUri;
    public Bitmap sourceBitmap;
    public Bitmap resultBitmap;

    public View previewContainer;
    public ImageView previewView;
    public EditText watermarkText;
    public SeekBar sizeSeekBar, angleSeekBar, alphaSeekBar, densitySeekBar;
    public TextView sizeValue, angleValue, alphaValue, densityValue;
    public TextView selectButton, saveButton;
    public ProgressBar progressBar;
    public LinearLayout colorContainer;

    /**
     * Current watermark settings, public so the listener and task objects handed this activity can
     * read and change them; textColor starts equal to COLOR_PALETTE[0], the dot drawn as selected.
     */
    public int textSize = 75, textAngle = -45, textAlpha = 51, textDensity = 50, textColor = 0xFF1677FF;

    /**
     * Colors offered as dots, in display order; each dot's index in this array is stored as its
     * container's tag.
     */
    public static final int[] COLOR_PALETTE = {
            0xFF1677FF, 0xFFFF0000, 0xFFFFA500, 0xFFFFFF00, 0xFF00FF00,
            0xFF00FFFF, 0xFF000000, 0xFF800080, 0xFF0000FF
    };

    @Override
    public final int getLayoutId() { return R.layout.activity_image_watermark; }

    @Override
    public final void initData() {
        fullScreen = true;
    }

    @Override
    public final void initView() {
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new ClickDispatcher(this, 11));
        ((TextView) findViewById(R.id.tv_title)).setText("图片水印");
        previewContainer = findViewById(R.id.ll_preview_container);
        previewView = findViewById(R.id.iv_preview);
        watermarkText = findViewById(R.id.et_watermark_text);
        sizeSeekBar = findViewById(R.id.seekbar_size);
        angleSeekBar = findViewById(R.id.seekbar_angle);
        alphaSeekBar = findViewById(R.id.seekbar_alpha);
        densitySeekBar = findViewById(R.id.seekbar_density);
        sizeValue = findViewById(R.id.tv_size_value);
        angleValue = findViewById(R.id.tv_angle_value);
        alphaValue = findViewById(R.id.tv_alpha_value);
        densityValue = findViewById(R.id.tv_density_value);
        selectButton = findViewById(R.id.btn_select_image);
        saveButton = findViewById(R.id.btn_save);
        progressBar = findViewById(R.id.progress_bar);
        colorContainer = findViewById(R.id.ll_color_container);

        // The palette is rebuilt from scratch, so any children from the layout are removed first;
        // if the layout has no container, no palette is built.
        if (colorContainer != null) {
            colorContainer.removeAllViews();
            float density = getResources().getDisplayMetrics().density;
            int strokeWidth = (int) (3 * density);
            int dotMargin = (int) (8 * density);
            int dotSize = (int) (40 * density * 0.4);

            for (int i = 0; i < COLOR_PALETTE.length; i++) {
                final int color = COLOR_PALETTE[i];
                FrameLayout colorItem = new FrameLayout(this);

                // Sizes are pixels derived from dp, and dotSize is 40dp × 0.4 = 16dp. At density 3
                // the stroke is 9, the margin 24 and the dot 48, so containerSize is 48 + 18 + 48
                // = 114px.
                int containerSize = dotSize + (strokeWidth * 2) + (dotMargin * 2);
                int margin = (int) (3.8f * density);
                LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                        containerSize, containerSize);
                containerParams.setMargins(margin, margin, margin, margin);
                containerParams.gravity = Gravity.CENTER;
                colorItem.setLayoutParams(containerParams);

                // The ring has the same color as the dot but is strokeWidth larger on each side,
                // so when visible it shows as a colored border around the dot.
                View outerRing = new View(this);
                FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(
                        dotSize + strokeWidth * 2, dotSize + strokeWidth * 2);
                ringParams.gravity = Gravity.CENTER;
                outerRing.setLayoutParams(ringParams);
                outerRing.setBackgroundColor(color);
                outerRing.setOutlineProvider(new CircleOutlineProvider(0));
                outerRing.setClipToOutline(true);

                View colorDot = new View(this);
                FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dotSize, dotSize);
                dotParams.gravity = Gravity.CENTER;
                colorDot.setLayoutParams(dotParams);
                colorDot.setBackgroundColor(color);
                colorDot.setClickable(true);
                colorDot.setFocusable(true);
                colorDot.setOutlineProvider(new CircleOutlineProvider(1));
                colorDot.setClipToOutline(true);

                // 默认第一个选中：外层环可见
                if (i == 0) {
                    outerRing.setVisibility(View.VISIBLE);
                    // The selected ring is also scaled to 1.15 so it stands out beyond the dot.
                    outerRing.setScaleX(1.15f);
                    outerRing.setScaleY(1.15f);
                } else {
                    outerRing.setVisibility(View.INVISIBLE);
                }

                colorItem.addView(outerRing);
                colorItem.addView(colorDot);
                // Only the inner dot is clickable, and its listener is given that dot's color.
                colorDot.setOnClickListener(new ItemClickListener(this, color, 1));
                colorItem.setTag(i);
                colorContainer.addView(colorItem);
            }
            colorContainer.setGravity(Gravity.CENTER);
        }

        // Both buttons get the same listener kind and code, so the handling must branch on the
        // view, as onViewClick does by id.
        selectButton.setOnClickListener(new ActivityClickListener(this, 8));
        saveButton.setOnClickListener(new ActivityClickListener(this, 8));

        // Each bar gets its own index, 0 to 3, so one listener type can tell the four bars apart.
        sizeSeekBar.setOnSeekBarChangeListener(new WatermarkSeekListener(this, 0));
        angleSeekBar.setOnSeekBarChangeListener(new WatermarkSeekListener(this, 1));
        alphaSeekBar.setOnSeekBarChangeListener(new WatermarkSeekListener(this, 2));
        densitySeekBar.setOnSeekBarChangeListener(new WatermarkSeekListener(this, 3));

        watermarkText.addTextChangedListener(new SearchTextWatcher(this, 1));
    }

    public static void onViewClick(Activity_ImageWatermark watermark, View view) {
        // Taps that PlayerHelper.isFastClick flags as too quick are dropped, so a double tap does
        // not open two pickers or start two save threads.
        if (PlayerHelper.isFastClick()) return;
        int viewId = view.getId();
        if (viewId == R.id.btn_select_image) {
            watermark.selectImage();
        } else if (viewId == R.id.btn_save) {
            watermark.saveImage();
        }
    }

    private void selectImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 2001 must match the check in onActivityResult, or the picked image is
        // ignored.
        startActivityForResult(Intent.createChooser(intent, "选择图片"), 2001);
    }

    private void saveImage() {
        // Saving needs a rendered, unrecycled result. The progress bar is shown on the UI thread
        // before the worker thread starts.
        if (resultBitmap != null && !resultBitmap.isRecycled()) {
            progressBar.setVisibility(View.VISIBLE);
            new Thread(new WatermarkTask(this, 1)).start();
            return;
        }
        Toaster.show("请先选择图片并添加水印");
    }

    // Re-renders the watermark on a background thread once a source image is loaded
    public static void refreshPreview(Activity_ImageWatermark watermark) {
        if (watermark.sourceBitmap != null && !watermark.sourceBitmap.isRecycled()) {
            new Thread(new WatermarkTask(watermark, 0)).start();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and empty results fall through and change nothing.
        if (requestCode == 2001 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            progressBar.setVisibility(View.VISIBLE);
            new Thread(new WatermarkTask(this, 2)).start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each bitmap is recycled and then nulled, so the null and isRecycled checks in saveImage
        // and refreshPreview skip later calls.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (resultBitmap != null && !resultBitmap.isRecycled()) {
            resultBitmap.recycle();
            resultBitmap = null;
        }
    }

}
