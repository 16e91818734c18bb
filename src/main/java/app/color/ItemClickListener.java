/*
 * One click listener shared by three screens, where kind picks the branch and also decides what
 * target and position mean. Kind 0 treats target as the photo list adapter and opens a
 * confirmation dialog that deletes the photo at position. Kind 1 treats target as the watermark
 * activity and position as a color value: it stores the color, marks the matching swatch in the
 * color container and refreshes the preview. Any other kind treats target as the splice adapter
 * and removes the entry at position, then redraws that list.
 */
package app.color;

import android.view.View;
import android.widget.FrameLayout;

import app.click.PhotoDeleteListener;
import app.click.UiHandler;
import app.image.ImageSpliceAdapter;
import app.common.ImageChangeListener;
import app.widget.ShowKeyboardTask;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;
import com.yr.videoplayer.module.photo.Activity_PhotoList;
import com.yr.videoplayer.module.photo.tool.Activity_ImageSplice2;
import com.yr.videoplayer.module.photo.tool.Activity_ImageWatermark;
import dialog.FileNameDialog;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to a different class in each branch, so a target that does not match kind throws
     * ClassCastException on click.
     */
    public final Object target;
    /**
     * A list index for kind 0 and the default branch, but a color value for kind 1.
     */
    public final int position;

    public ItemClickListener(Object target, int position,
            int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The dialog's activity is reached through the adapter's host, whose target is a
                // UiHandler whose own target is the photo list activity.
                AudioInfoCache host = ((PhotoListAdapter) target).host;
                // Ask for confirmation before deleting the photo
                new FileNameDialog((Activity_PhotoList) ((UiHandler) host.target).target,
                        "\u6e29\u99a8\u63d0\u793a",
                        "\u786e\u8ba4\u5220\u9664\u6b64\u56fe\u7247?",
                        new PhotoDeleteListener(host, position), 0).show();
                break;
            }

            case 1: {
                final Activity_ImageWatermark activity =
                        (Activity_ImageWatermark) target;
                // Here position carries the chosen color itself, not an index.
                int color = position;
                activity.textColor = color;

                if (activity.colorContainer != null) {
                    // Stays 0 when the color is not found, so the first swatch gets marked. For
                    // example, a color stored at palette index 4 gives targetIdx 4.
                    int targetIdx = 0;
                    int[] palette = Activity_ImageWatermark.COLOR_PALETTE;
                    // Assumes COLOR_PALETTE has at least 9 entries. The first match wins, so a
                    // duplicated color resolves to the lower index.
                    for (int i = 0; i < 9; i++) {
                        if (palette[i] == activity.textColor) {
                            targetIdx = i;
                            break;
                        }
                    }

                    int count = activity.colorContainer.getChildCount();

                    for (int i = 0; i < count; i++) {
                        View child = activity.colorContainer.getChildAt(i);
                        if (child instanceof FrameLayout) {
                            FrameLayout frame = (FrameLayout) child;
                            // Only frames with two or more children count as swatches, and child 0
                            // is the check view.
                            if (frame.getChildCount() >= 2) {
                                View check = frame.getChildAt(0);
                                // Each swatch frame's tag holds its palette index. A frame with no
                                // tag is treated as unselected.
                                Integer colorIdx = (Integer) frame.getTag();
                                if (colorIdx != null &&
                                        colorIdx == targetIdx) {
                                    // Selected swatch: the check is shown and grows to 115% over
                                    // 200 ms.
                                    check.setVisibility(View.VISIBLE);
                                    check.animate()
                                            .scaleX(1.15f)
                                            .scaleY(1.15f)
                                            .setDuration(200)
                                            .start();
                                } else {
                                    // Other swatches shrink back to normal size. A
                                    // ShowKeyboardTask for the check view is posted after the same
                                    // 200 ms, so it runs once the animation has had its time.
                                    check.animate()
                                            .scaleX(1f)
                                            .scaleY(1f)
                                            .setDuration(200)
                                            .start();
                                    check.postDelayed(
                                            new
                                                    ShowKeyboardTask(
                                                    check, 0),
                                            200);
                                }
                            }
                        }
                    }
                }
                // Runs whether or not colorContainer exists, and always after textColor has been
                // set.
                Activity_ImageWatermark.refreshPreview(activity);
                break;
            }

            default: {
                ImageSpliceAdapter adapter = (ImageSpliceAdapter) target;
                // If the adapter has no listener, the click does nothing.
                ImageChangeListener listener = adapter.addListener;
                if (listener != null) {
                    Activity_ImageSplice2 splice = (Activity_ImageSplice2)
                            listener.owner;
                    // Removes the entry at position from the splice activity's selection, then
                    // redraws that activity's list.
                    splice.selectedUris.remove(position);
                    splice.adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
