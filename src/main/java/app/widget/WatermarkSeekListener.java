/*
 * One seek-bar listener class serves four watermark settings, chosen by the action code: 0 sets
 * the text size, 1 the angle, 2 the alpha, and any other value the density. Each change writes the
 * value to the activity's field, updates that setting's label and calls refreshPreview. Touch
 * start and stop are ignored.
 */
package app.widget;

import android.widget.SeekBar;

import com.yr.videoplayer.module.photo.tool.Activity_ImageWatermark;

public final class WatermarkSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int action;
    public final Activity_ImageWatermark activity;

    public WatermarkSeekListener(Activity_ImageWatermark activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (action) {
            case 0:
                Activity_ImageWatermark parent = this.activity;
                parent.textSize = progress;
                parent.sizeValue.setText(String.valueOf(progress));
                Activity_ImageWatermark.refreshPreview(parent);
                return;
            case 1:
                Activity_ImageWatermark parent2 = this.activity;
                // With the offset, progress 0 maps to −90°, progress 90 to 0° and progress 180 to
                // 90°.
                parent2.textAngle = progress - 90; // 进度偏移 90 作为倾斜角度
                parent2.angleValue.setText(parent2.textAngle + "°");
                Activity_ImageWatermark.refreshPreview(parent2);
                return;
            case 2:
                Activity_ImageWatermark parent1 = this.activity;
                parent1.textAlpha = progress;
                // 显示更直观的透明度百分比
                int alphaPercent = (int) (progress * 100.0 / 255);
                // The 0–255 alpha is shown as a truncated percentage: progress 128 gives 128 × 100
                // / 255 = 50.19, shown as 50%.
                parent1.alphaValue.setText(alphaPercent + "%");
                Activity_ImageWatermark.refreshPreview(parent1);
                return;
            default:
                Activity_ImageWatermark parent3 = this.activity;
                parent3.textDensity = progress;
                String densityText;
                // The density bands are: below 33 is sparse, 33 to 65 is medium, and 66 and above
                // is dense.
                if (progress < 33) {
                    densityText = "稀疏";
                } else if (progress < 66) {
                    densityText = "中等";
                } else {
                    densityText = "密集";
                }
                parent3.densityValue.setText(densityText);
                Activity_ImageWatermark.refreshPreview(parent3);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
