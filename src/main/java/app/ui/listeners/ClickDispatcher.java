/*
 * One click listener shared by many screens: the type chosen at construction picks the handler and
 * the class that target is cast to. The handlers close GestureEditActivity, forward a float window
 * close, start Activity_PhotoScan for encrypted video import, dismiss a menu dialog, fade out a
 * hint area, select one of three core options, pass a title-bar back press on, route dialog submit
 * and cancel, and report and close the privacy policy page. Cases 5 and 8 branch on the clicked
 * view's id, so they act only when attached to those specific views.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.android.iplayer.widget.view.WindowPlayerFloatView;
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.encrypt.activity.GestureEditActivity;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Video;
import com.yr.videoplayer.module.music.dialog.QuireDialog;
import com.yr.videoplayer.module.photo.Activity_PhotoScan;
import com.yr.videoplayer.module.video.activity.WindowGlobalPlayerActivity;
import com.yr.videoplayer.module.video.ui.widget.PlayerMenuDialog;
import com.yr.videoplayer.module.video.ui.widget.PlayerNewbieView;
import com.yr.videoplayer.module.video.widget.CorePlayerView;
import com.yr.videoplayer.module.video.widget.TitleView;

import app.download.notification.BannerHost;
import app.download2.DownloadInstallTracker;
import tracker.EventTracker;
import app.window.WindowCallback;
import app.common.ImageChangeListener;
import app.title.TitleActionListener;

import ad.layout.EventReporter;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Handler selector. Values 0 to 8 have cases, and any other value runs the privacy policy
     * close.
     */
    public final int type;
    /**
     * Receiver of the click. Its runtime class must match the cast in the selected case.
     */
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ((GestureEditActivity) obj).finish();
                return;
            case 1:
                // A null close callback makes the click a no-op.
                WindowCallback listener = ((WindowPlayerFloatView) obj).i;
                if (listener != null) {
                    listener.onClose();
                    return;
                }
                return;
            case 2:
                Fm_Encrypt_Video fm_Encrypt_Video = (Fm_Encrypt_Video) obj;
                Intent intent = new Intent(fm_Encrypt_Video.getActivity(), Activity_PhotoScan.class);
                // The launch is tagged with type encrypt_video and started through the fragment's
                // importLauncher rather than through startActivity.
                intent.putExtra("type", "encrypt_video");
                fm_Encrypt_Video.importLauncher.launch(intent);
                return;
            case 3:
                ((PlayerMenuDialog) obj).dismiss();
                return;
            case 4:
                // Finds the ll_handel view and fades it out, passing 300 as the duration argument
                // along with a new BannerHost.
                DownloadInstallTracker.getInstance().fadeOutView(((PlayerNewbieView) obj).findViewById(R.id.ll_handel), 300L, new BannerHost());
                return;
            case 5:
                // The three core views share this listener, and the clicked id maps to index 0, 1
                // or 2.
                int id = view.getId();
                CorePlayerView corePlayerView = (CorePlayerView) obj;
                if (id == R.id.view_core_1) {
                    int index = corePlayerView.selectedIndex;
                    // Clicking the option that is already selected does nothing, so
                    // configurePlayer runs only when the selection really changes.
                    if (index != 0) {
                        // Exactly one of the three views is left selected, which keeps the views
                        // in step with selectedIndex.
                        corePlayerView.findViewById(R.id.view_core_1).setSelected(true);
                        corePlayerView.findViewById(R.id.view_core_2).setSelected(false);
                        corePlayerView.findViewById(R.id.view_core_3).setSelected(false);
                        corePlayerView.selectedIndex = 0;
                        // Example: with selectedIndex 2, a tap on view_core_1 selects view 1,
                        // deselects views 2 and 3, stores 0 and reconfigures. A second tap on
                        // view_core_1 returns early.
                        CorePlayerView.configurePlayer(corePlayerView);
                        return;
                    } else {
                        return;
                    }
                } else if (id == R.id.view_core_2) {
                    int index = corePlayerView.selectedIndex;
                    // Same pattern as the first option, for index 1.
                    if (1 != index) {
                        corePlayerView.findViewById(R.id.view_core_1).setSelected(false);
                        corePlayerView.findViewById(R.id.view_core_2).setSelected(true);
                        corePlayerView.findViewById(R.id.view_core_3).setSelected(false);
                        corePlayerView.selectedIndex = 1;
                        CorePlayerView.configurePlayer(corePlayerView);
                        return;
                    } else {
                        return;
                    }
                } else if (id == R.id.view_core_3) {
                    int index = corePlayerView.selectedIndex;
                    // Same pattern again, for index 2.
                    if (2 != index) {
                        corePlayerView.findViewById(R.id.view_core_1).setSelected(false);
                        corePlayerView.findViewById(R.id.view_core_2).setSelected(false);
                        corePlayerView.findViewById(R.id.view_core_3).setSelected(true);
                        corePlayerView.selectedIndex = 2;
                        CorePlayerView.configurePlayer(corePlayerView);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 6:
                // Loading view clicks are consumed without any action
                return;
            case 7:
                // Acts only when a title listener is set. The listener must be an
                // ImageChangeListener whose target is a WindowGlobalPlayerActivity, and that
                // activity handles the back press.
                TitleActionListener titleActionListener = ((TitleView) obj).titleActionListener;
                if (titleActionListener != null) {
                    ((WindowGlobalPlayerActivity) ((ImageChangeListener) titleActionListener).target).onBackPressed();
                }
                return;
            case 8:
                int clickedId = view.getId();
                QuireDialog quireDialog = (QuireDialog) obj;
                // When autoDismiss is set, the dialog is dismissed before the listener is called,
                // so the listener gets an already dismissed dialog. Clicks on any other view are
                // ignored.
                if (clickedId == R.id.btn_submit) {
                    if (quireDialog.autoDismiss) {
                        quireDialog.dismiss();
                    }
                    EventReporter eventReporter = quireDialog.dialogListener;
                    if (eventReporter != null) {
                        eventReporter.onSubmit(quireDialog);
                        return;
                    }
                    return;
                } else if (clickedId == R.id.btn_cancel) {
                    if (quireDialog.autoDismiss) {
                        quireDialog.dismiss();
                    }
                    EventReporter eventReporter = quireDialog.dialogListener;
                    if (eventReporter == null) {
                        return;
                    }
                    eventReporter.onCancel(quireDialog);
                    return;
                } else {
                    return;
                }
            default:
                // The close click is reported to EventTracker before the activity finishes.
                AppPrivacyPolicyActivity appPrivacyPolicyActivity = (AppPrivacyPolicyActivity) obj;
                EventTracker.onEvent("lp_app_privacy_click_close", appPrivacyPolicyActivity.c);
                appPrivacyPolicyActivity.finish();
                return;
        }
    }
}
