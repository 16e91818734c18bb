/*
 * Runs background steps for Activity_ImageWatermark, chosen by the action code. Action 0 draws a
 * tiled, rotated text watermark over a copy of sourceBitmap. Action 1 saves resultBitmap to the
 * gallery, and any other action decodes the image at imageUri. Each step posts its bitmap, path or
 * failure back through runOnUiThread. The settings action 0 reads are the fields
 * WatermarkSeekListener writes.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.yr.videoplayer.module.photo.tool.Activity_ImageWatermark;

import app.ads.AdUiTask;
import app.ads.UiRunnable;
import app.ads.DispatchRunnable;

import app.file.Logger2;
import app.player.util.PlayerHelper;

public final class WatermarkTask implements Runnable {
    public final int action;
    public final Activity_ImageWatermark activity;

    public WatermarkTask(Activity_ImageWatermark activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                Activity_ImageWatermark watermark = this.activity;
                String watermarkText = watermark.watermarkText.getText().toString();
                // After this fallback the text is never empty, so the check below posts UiRunnable
                // 9 with null only when sourceBitmap is null.
                if (TextUtils.isEmpty(watermarkText)) watermarkText = "水印";
                Bitmap result = watermark.sourceBitmap;
                int textSize = watermark.textSize;
                int angle = watermark.textAngle;
                int alpha = watermark.textAlpha;
                int density = watermark.textDensity;
                int textColor = watermark.textColor;
                if (result == null || watermarkText == null || watermarkText.isEmpty()) {
                    watermark.runOnUiThread(new UiRunnable(9, this, null));
                    return;
                }
                // 创建可绘制的位图副本
                result = result.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(result);
                // The width also sets the text size, with size 50 giving 4% of the width: textSize
                // 50 on a 1000-pixel image gives 40 px, and textSize 25 gives 20 px.
                int width = result.getWidth();
                int height = result.getHeight();
                // 计算文字大小（相对于图片宽度）
                float actualTextSize = (textSize / 50.0f) * (width * 0.04f);
                // 配置画笔
                TextPaint paint = new TextPaint();
                int a = alpha;
                int red = (textColor >> 16) & 0xFF;
                int green = (textColor >> 8) & 0xFF;
                int blue = textColor & 0xFF;
                // 根据透明度将颜色向白色混合
                float factor = a / 255.0f;
                // Alpha blends the color toward white and does not make the paint transparent:
                // factor 0 keeps the chosen color and factor 1 gives white. For example, red 100
                // at alpha 128 gives 155 × 0.502 + 100 ≈ 177.
                red = (int) ((255 - red) * factor + red);
                green = (int) ((255 - green) * factor + green);
                blue = (int) ((255 - blue) * factor + blue);
                // The paint stays fully opaque; only the RGB channels carry the blended color.
                paint.setColor(0xFF000000 | (red << 16) | (green << 8) | blue);
                paint.setTextSize(actualTextSize);
                paint.setAntiAlias(true);
                paint.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
                // 测量文字实际宽高（根据实际字符获取，而非固定估算值）
                android.graphics.Rect textBounds = new android.graphics.Rect();
                paint.getTextBounds(watermarkText, 0, watermarkText.length(), textBounds);
                int textW = textBounds.width();
                int textH = textBounds.height();
                // 水印间距系数（根据密度调整，数值越小间距越大越稀疏）
                float spacingFactor = 2.5f - (density / 100f) * 2f;  // density=0时2.5，density=100时0.5
                // The horizontal gap is the text width times the factor, and the vertical gap is
                // three text heights times it. For example, text 200×40 at density 50 (factor 1.5)
                // gives gaps of 300 and 180.
                float gapX = textW * spacingFactor;
                float gapY = textH * 3f * spacingFactor;

                int w = result.getWidth();
                int h = result.getHeight();
                double radian = Math.abs(Math.toRadians(angle));
                // The tiling spans the image diagonal so that rotated rows still reach the
                // corners; a 1000×600 image gives ceil(1166.2) = 1167.
                double maxDimension = (int) Math.ceil(Math.sqrt(h * h + w * w));

                // 计算需要绘制的行列数（倾斜后需要更多行列来覆盖画布）
                int startCol = -1;
                // Columns and rows start at −1 and run two past the diagonal count to fill the
                // edges: 1167 / 300 rounds up to 4, so endCol is 6.
                int endCol = (int) Math.ceil(maxDimension / gapX) + 2;
                int startRow = -1;
                int endRow = (int) Math.ceil(maxDimension / gapY) + 2;
                // 保存画布状态
                canvas.save();
                // 添加阴影效果使水印更清晰
                paint.setShadowLayer(3, 1, 1, Color.BLACK);
                // 绘制水印
                for (int row = startRow; row < endRow; row++) {
                    for (int col = startCol; col < endCol; col++) {
                        // 计算当前位置（交错排列）
                        float x = col * gapX;
                        // Adding textH moves the baseline down one text height so row 0 sits
                        // inside the image. Odd rows, including row −1 where −1 % 2 is −1, are
                        // then shifted by half a gap.
                        float y = row * gapY + textH;

                        // 交错偏移
                        if (row % 2 != 0) x += gapX / 2;
                        // 保存状态并应用旋转
                        canvas.save();
                        // 以当前点为中心旋转
                        canvas.rotate(angle, x, y);
                        // 绘制文字
                        canvas.drawText(watermarkText, x, y, paint);
                        // 恢复状态
                        canvas.restore();
                    }
                }
                // 恢复画布状态
                canvas.restore();
                // Posts the watermarked copy through UiRunnable code 9; sourceBitmap itself is
                // left unchanged because drawing went to the copy.
                watermark.runOnUiThread(new UiRunnable(9, this, result));
                return;
            case 1:
                Activity_ImageWatermark watermark1 = this.activity;
                try {
                    // A failed save goes to DispatchRunnable 14.
                    String savePath = PlayerHelper.saveBitmapToGallery(watermark1,
                            watermark1.resultBitmap);
                    // The gallery path reaches the UI through DispatchRunnable code 10.
                    watermark1.runOnUiThread(new DispatchRunnable(10, this, savePath));
                } catch (Exception e) {
                    Logger2.logW("保存图片失败: " + e.getMessage());
                    watermark1.runOnUiThread(new ads.DispatchRunnable(this, 14));
                }
                return;
            default:
                Activity_ImageWatermark watermark2 = this.activity;
                try {
                    // The loaded bitmap is posted with action 10, and a failure goes to
                    // DispatchRunnable 15.
                    Bitmap selectedBitmap = PlayerHelper.decodeSampledBitmap(watermark2, watermark2.imageUri);
                    watermark2.runOnUiThread(new AdUiTask(10, this, selectedBitmap));
                } catch (Exception e) {
                    Logger2.logW("加载图片失败: " + e.getMessage());
                    watermark2.runOnUiThread(new ads.DispatchRunnable(this, 15));
                }
                return;
        }

    }

}
