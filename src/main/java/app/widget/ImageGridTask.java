/*
 * Runs one step of the image-grid screen, chosen by the action code, and reads and writes state
 * held on Activity_ImageGrid. Action 3 derives the corner radius from the seek bar and calls
 * startSplit. Action 2 loads the chosen image and saves a temporary copy. Action 1 rounds the
 * image, cuts it into pieces and saves them. Action 0 builds a preview with grid lines. Actions 0
 * to 2 pass every result or failure back through runOnUiThread callbacks, which receive this task
 * so they can reach the grid.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.yr.videoplayer.module.photo.tool.Activity_ImageGrid;

import app.ads.AdUiTask;
import app.ads.DispatchRunnable;
import app.ads.UiRunnable;

import app.file.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 切割网格图片 - 完整功能：保存原图、重新加载、分片
 */
public final class ImageGridTask implements Runnable {
    /**
     * Selects the branch of run(): 0, 1, 2 and 3 each have their own path, and any other value
     * just calls startSplit.
     */
    public final int action;
    public final Activity_ImageGrid grid;

    public ImageGridTask(Activity_ImageGrid grid, int action) {
        this.action = action;
        this.grid = grid;
    }

    @Override
    public void run() {
        Activity_ImageGrid grid = this.grid;
        switch (action) {
            case 3:
                int imageWidth = grid.sourceBitmap.getWidth();
                // The maximum corner radius is half the image width; for example, a
                // 1080-pixel-wide image gives pendingFlag 540.
                grid.pendingFlag = (imageWidth / 2);
                Logger2.logV("最大圆角半径: " + grid.pendingFlag + ", 图片宽度: " + imageWidth);
                // A progress of zero or below leaves cornerRadius and its label unchanged and does
                // not start a split.
                if (grid.cornerSeekBar.getProgress() <= 0) return;
                // Progress is a percentage of the maximum: progress 25 with pendingFlag 540 gives
                // 0.25 × 540 = 135, truncated to int.
                grid.cornerRadius = (int) ((grid.cornerSeekBar.getProgress() / 100.0) * grid.pendingFlag);
                grid.cornerValueText.setText(grid.cornerRadius + "dp");
                // 开始分割
                grid.startSplit();
                return;
            case 2:
                try {
                    // Any exception from loading or saving falls to the catch below, which posts
                    // error toast action 2.
                    Bitmap selectedBitmap = Logger2.loadBitmap(grid, grid.imageUri);
                    if (selectedBitmap == null) {
                        // A null bitmap posts the load-failure toast (action 1) and skips saving.
                        grid.runOnUiThread(new GridImageErrorToast(this, 1));
                        return;
                    }
                    String tempPath = Activity_ImageGrid.saveTempBitmap(grid, selectedBitmap);
                    // A non-null temp path is handed to AdUiTask code 7; a null path shows the
                    // save-failure toast (action 0).
                    if (tempPath != null) grid.runOnUiThread(new AdUiTask(7, this, tempPath));
                    else grid.runOnUiThread(new GridImageErrorToast(this, 0));
                    return;
                } catch (Exception e) {
                    Logger2.logW("加载图片失败: " + e.getMessage());
                    grid.runOnUiThread(new GridImageErrorToast(this, 2));
                    return;
                }
            case 1:
                // Starts from the source bitmap and replaces it with a rounded copy only when
                // cornerRadius is positive.
                try {                    Bitmap dealBitmap = grid.sourceBitmap;
                    if (grid.cornerRadius > 0) {
                        dealBitmap = Activity_ImageGrid.roundCorners(grid, dealBitmap, grid.cornerRadius);
                    }
                    // rows is taken from gridColumns and cols from gridRows, and all the cutting
                    // below follows these locals.
                    int rows = grid.gridColumns;
                    int cols = grid.gridRows;
                    ArrayList<Bitmap> splitBitmaps = null;
                    if (dealBitmap != null) {
                    splitBitmaps = new ArrayList<>();
                    int width = dealBitmap.getWidth();
                    int height = dealBitmap.getHeight();
                    // Integer division truncates, so the last column and row absorb the remainder:
                    // width 1000 with cols 3 gives pieceWidth 333, and the last column is 1000 −
                    // 666 = 334 wide. A zero count throws ArithmeticException, which the outer
                    // catch reports as a save failure.
                    int pieceWidth = width / cols;
                    int pieceHeight = height / rows;
                    // Pieces are added row by row, left to right, so before the reversal below the
                    // list starts with the top-left piece.
                    for (int row = 0; row < rows; row++) {
                        int piece = 0;
                        while (piece < cols) {
                            int x = piece * pieceWidth;
                            int y = row * pieceHeight;
                            // 最后一列/行吸收除不尽的余量
                            int currentWidth = (piece == cols - 1) ? (width - x) : pieceWidth;
                            int currentHeight = (row == rows - 1) ? (height - y) : pieceHeight;
                            try {
                                // A piece that fails to be created is logged and skipped, so the
                                // list can hold fewer than rows × cols bitmaps.
                                Bitmap pieceBitmap = Bitmap.createBitmap(dealBitmap, x, y, currentWidth, currentHeight);
                                splitBitmaps.add(pieceBitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            piece++;
                        }
                    }
                    }
                    grid.bitmaps = splitBitmaps;
                    // Only a rounded copy made above is recycled; the source bitmap stays with the
                    // activity.
                    if (dealBitmap != grid.sourceBitmap && dealBitmap != null && !dealBitmap.isRecycled()) dealBitmap.recycle();
                    // A null list, when there was no bitmap to cut, or an empty one posts the
                    // split-failure toast.
                    if (grid.bitmaps == null || grid.bitmaps.isEmpty()) {
                        grid.runOnUiThread(new GridSaveErrorToast(this, 0));
                        return;
                    }
                    // Reverses the list in place, so grid.bitmaps and the saved files start with
                    // the bottom-right piece.
                    Collections.reverse(grid.bitmaps);
                    ArrayList<String> savedPaths = Logger2.saveBitmaps(grid, grid.bitmaps);
                    // The saved paths reach the UI through DispatchRunnable code 7.
                    grid.runOnUiThread(new DispatchRunnable(7, this, savedPaths));
                    return;
                } catch (Exception e) {
                    // Any exception from rounding, cutting or saving shows the save-failure toast
                    // (action 1).
                    Logger2.logW("保存图片失败: " + e.getMessage());
                    grid.runOnUiThread(new GridSaveErrorToast(this, 1));
                    return;
                }
            case 0:
                Bitmap displayBitmap = grid.sourceBitmap;
                if (grid.cornerRadius > 0) {
                    Logger2.logV("========== 先对原图应用圆角, radius=" + grid.cornerRadius + ", 原图尺寸=" + grid.sourceBitmap.getWidth() + "x" + grid.sourceBitmap.getHeight());
                    displayBitmap = Activity_ImageGrid.roundCorners(grid, grid.sourceBitmap, grid.cornerRadius);
                    Logger2.logV("========== 原图应用圆角完成, 返回尺寸=" + (displayBitmap != null ? displayBitmap.getWidth() + "x" + displayBitmap.getHeight() : "null"));
                    Logger2.logV("========== 是否同一个对象: " + (displayBitmap == grid.sourceBitmap));
                }
                Logger2.logV("========== 开始创建带网格的预览图");
                int rows = grid.gridColumns;
                int cols = grid.gridRows;
                Bitmap previewBitmap = null;
                if (displayBitmap != null) {
                // Draws on a mutable ARGB_8888 copy, so the bitmap being displayed never gets the
                // grid lines.
                previewBitmap = displayBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(previewBitmap);
                int width = previewBitmap.getWidth();
                int height = previewBitmap.getHeight();
                int cellWidth = width / cols;
                int cellHeight = height / rows;
                Paint linePaint = new Paint();
                linePaint.setColor(Color.WHITE);
                // The line width is 1% of the image width but at least 8: a width of 1200 gives
                // 12, and a width of 500 gives 8.
                linePaint.setStrokeWidth(Math.max(8, width / 100));
                linePaint.setAlpha(200);
                // Starts at 1 so only the inner borders are drawn; cols columns need cols − 1
                // vertical lines.
                for (int i = 1; i < cols; i++) {
                    float x = i * cellWidth;
                    canvas.drawLine(x, 0, x, height, linePaint);
                }
                for (int i = 1; i < rows; i++) {
                    float y = i * cellHeight;
                    canvas.drawLine(0, y, width, y, linePaint);
                }
                }
                Logger2.logV("========== 预览图创建完成, 尺寸=" + previewBitmap.getWidth() + "x" + previewBitmap.getHeight());
                // As in the split path, only a rounded copy is recycled; previewBitmap is its own
                // copy and is kept.
                if (displayBitmap != grid.sourceBitmap && displayBitmap != null && !displayBitmap.isRecycled()) displayBitmap.recycle();
                // The preview reaches the UI through UiRunnable code 6.
                grid.runOnUiThread(new UiRunnable(6, this, previewBitmap));
                return;
            default: {
                int requestCode = Activity_ImageGrid.DEFAULT_CODE;
                // Any other action skips the radius update and goes straight to startSplit.
                grid.startSplit();
                return;
            }
        }
    }

}
