/*
 * Click handler for the player settings panel, where each button gets its own instance and the
 * option code picks what it changes. Codes 0 to 5 come in pairs that flip the selected state of
 * two exclusive buttons and then push the choice to the VideoPlayerActivity reached through the
 * panel's functionListener: render mode (0/1), portrait touch gestures (2/3) and automatic
 * orientation (4/5). Any other code reads a typed address and plays it. Highlights change before
 * the listener check, so they update even when no listener is attached.
 */
package app.video.settings;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.iplayer.base.BasePlayer;
import com.android.iplayer.controller.GestureController;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.video.activity.VideoPlayerActivity;
import com.yr.videoplayer.module.video.ui.widget.SdkDefaultFuncation;

import app.click2.ClickEventTracker;

public final class SettingsClickListener implements View.OnClickListener {
    public final int option;
    public final SdkDefaultFuncation panel;

    @Override
    public final void onClick(View view) {
        SdkDefaultFuncation sdk = panel;

        // option is fixed at construction, so one listener instance serves exactly one button.
        switch (option) {
            case 0:
                // Selecting one render button clears the other, so only one shows as active.
                sdk.findViewById(R.id.btn_render_1).setSelected(true);
                sdk.findViewById(R.id.btn_render_2).setSelected(false);
                if (sdk.functionListener != null) {
                    // Assumes functionListener is a ClickEventTracker whose target is a
                    // VideoPlayerActivity. Any other type throws ClassCastException here and in
                    // the branches below.
                    ClickEventTracker handler = (ClickEventTracker) sdk.functionListener;
                    ((VideoPlayerActivity) handler.target).initialState = 0;
                    // setVideoPath gets null after initialState changes, so the new mode is applied
                    // through that call without passing a new path.
                    handler.setVideoPath(null);
                }
                break;

            case 1:
                sdk.findViewById(R.id.btn_render_1).setSelected(false);
                sdk.findViewById(R.id.btn_render_2).setSelected(true);
                if (sdk.functionListener != null) {
                    ClickEventTracker handler = (ClickEventTracker) sdk.functionListener;
                    ((VideoPlayerActivity) handler.target).initialState = 1;
                    // Same reload path as option 0, now with render mode 1.
                    handler.setVideoPath(null);
                }
                break;

            case 2:
                sdk.findViewById(R.id.touch_1).setSelected(true);
                sdk.findViewById(R.id.touch_2).setSelected(false);
                if (sdk.functionListener != null) {
                    // A null controller leaves gesture settings untouched while the button
                    // highlight still changes.
                    GestureController gestureController = ((VideoPlayerActivity) ((ClickEventTracker) sdk.functionListener).target).controller;
                    if (gestureController != null)
                        gestureController.setCanTouchInPortrait(true);
                }
                break;

            case 3:
                sdk.findViewById(R.id.touch_1).setSelected(false);
                sdk.findViewById(R.id.touch_2).setSelected(true);
                if (sdk.functionListener != null) {
                    GestureController gestureController = ((VideoPlayerActivity) ((ClickEventTracker) sdk.functionListener).target).controller;
                    if (gestureController != null)
                        gestureController.setCanTouchInPortrait(false);
                }
                break;

            case 4:
                sdk.findViewById(R.id.orientation_1).setSelected(true);
                sdk.findViewById(R.id.orientation_2).setSelected(false);
                if (sdk.functionListener != null) {
                    // Turns automatic orientation on for the current player; a null player leaves
                    // only the highlight changed.
                    BasePlayer basePlayer = ((VideoPlayerActivity) ((ClickEventTracker) sdk.functionListener).target).player;
                    if (basePlayer != null)
                        basePlayer.setAutoChangeOrientation(true);
                }
                break;

            case 5:
                sdk.findViewById(R.id.orientation_1).setSelected(false);
                sdk.findViewById(R.id.orientation_2).setSelected(true);
                if (sdk.functionListener != null) {
                    BasePlayer basePlayer = ((VideoPlayerActivity) ((ClickEventTracker) sdk.functionListener).target).player;
                    if (basePlayer != null)
                        basePlayer.setAutoChangeOrientation(false);
                }
                break;

            default:
                // The address is trimmed first, so input of only spaces counts as empty; for
                // example "  " becomes "" and triggers the toast.
                String path = ((EditText) sdk.findViewById(R.id.input)).getText().toString().trim();
                if (TextUtils.isEmpty(path)) {
                    Toast.makeText(sdk.getContext(), "请粘贴或输入播放地址后再播放!", Toast.LENGTH_SHORT).show();
                    // Stops here so an empty address never reaches setVideoPath.
                    break;
                }
                // Unlike the mode options, this passes the real address to setVideoPath instead of
                // null; with no listener the click does nothing beyond reading the field.
                if (sdk.functionListener != null)
                    ((ClickEventTracker) sdk.functionListener).setVideoPath(path);
                break;
        }

    }

    public SettingsClickListener(SdkDefaultFuncation panel, int option) {
        this.option = option;
        this.panel = panel;
    }
}
