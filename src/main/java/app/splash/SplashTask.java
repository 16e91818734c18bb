/*
 * Runs one of two splash start-up jobs, chosen by mode. Mode 0 either dispatches SplashCallback 6
 * straight away or first shows a consent dialog whose agree button dispatches that same callback.
 * Any other mode opens the npth_log.db database for the ActionHandler singleton, resets its
 * TaskData and posts a NetworkCheckTask in the main process. When showPolicy is set, that mode
 * also starts the shared AdTracker once.
 */
package app.splash;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.ad.config.SplashCallback;
import app.crash.NetworkCheckTask;
import app.file.Logger2;
import app.runtime.AppContextHolder;
import app.task.data.TaskData;
import app.task.dispatch.ActionHandler;
import app.task.dispatch.EncryptDatabaseHelper;
import app.util.AppUtils;

import com.bytedance.sdk.openadsdk.api.plugin.b_2;
import com.tfq.localvideo.R;
import com.yr.videoplayer.main.Activity_Splash;

import ads.AdEventListener;
import ads.AdTracker;
import ads.AdTrackerStarter;

public final class SplashTask implements Runnable {
    public final int mode;
    public final Context context;
    public final boolean showPolicy;

    public SplashTask(final Context context, final boolean showPolicy, int mode) {
        this.mode = mode;
        this.context = context;
        this.showPolicy = showPolicy;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                final Activity_Splash splash = (Activity_Splash) this.context;
                // With showPolicy set the dialog is skipped, and the same SplashCallback that the
                // agree button dispatches runs at once.
                if (showPolicy) {
                    splash.splashHelper.dispatch(new SplashCallback(splash,6));
                    return;
                }
                Dialog dialog = new Dialog(splash,
                        R.style.CustomDialog) ;
                // Neither the back key nor an outside tap closes the dialog, so only the two
                // buttons can.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                View view = View.inflate(splash, R.layout.dialog_activity_sercurity, null);
                TextView tvSercurity = view.findViewById(R.id.tv_sercurity);
                TextView tvAgree = view.findViewById(R.id.iv_agree);
                TextView tvDisAgree = view.findViewById(R.id.iv_disagree);
                SpannableStringBuilder style = new SpannableStringBuilder(tvSercurity.getText());
                // The layout text must contain both bracketed titles; indexOf returns -1 otherwise
                // and setSpan rejects the range.
                int index1 = tvSercurity.getText().toString().indexOf("《用户协议》");
                int index2 = tvSercurity.getText().toString().indexOf("《隐私政策》");
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#0C7CD8")), index1, index1 + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#0C7CD8")), index2, index2 + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                tvSercurity.setMovementMethod(LinkMovementMethod.getInstance());
                // The user agreement range gets PolicySpan 1 (Activity_Tw) and the privacy policy
                // range gets PolicySpan 0 (web view); the colour spans above give the visible
                // blue.
                style.setSpan(new PolicySpan(splash,1), index1, index1 + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new PolicySpan(splash,0), index2, index2 + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvSercurity.setText(style);
                // Alpha 00 makes the tap highlight invisible.
                tvSercurity.setHighlightColor(Color.parseColor("#00ffffff"));
                // Disagree (0) closes the splash screen; agree (1) records consent and continues
                // start-up.
                tvDisAgree.setOnClickListener(new DialogClickListener(dialog,0, splash));
                tvAgree.setOnClickListener(new DialogClickListener(dialog,1, splash));
                dialog.setContentView(view);
                dialog.show();
                return;
            default:
                ActionHandler dispatcher = ActionHandler.getInstance();
                Context context = this.context;
                try {
                    // If opening the database throws, the error is swallowed, owner keeps its
                    // earlier value and start-up continues.
                    EncryptDatabaseHelper helper = new EncryptDatabaseHelper(new b_2(context), "npth_log.db", null, 1);
                    dispatcher.owner = helper.getWritableDatabase();
                } catch (Throwable th) {
                    Context appContext = AppContextHolder.context;
                }
                // A fresh TaskData replaces any earlier one each time this runs.
                dispatcher.data = new TaskData();
                Context context2 = this.context;
                check: {
                    try {
                        // a missing config falls through to posting the check
                        Object settings = AppContextHolder.config.settings;
                        // Posts the check only when the current process name equals the package
                        // name; an exception in this block also posts it.
                        if (!Logger2.getProcessName().equals(context2.getPackageName())) {
                            break check;
                        }
                    } catch (Exception e) {
                    }
                    Handler handler = AppUtils.getHandler();
                    NetworkCheckTask task = new NetworkCheckTask();
                    task.context = context2;
                    // A zero delay still queues the task, so it runs after the current message
                    // finishes.
                    handler.postDelayed(task, 0);
                }
                if (showPolicy) {
                    Context context3 = this.context;
                    // Creates the shared AdEventListener with this context only if none exists
                    // yet; later contexts are not used.
                    if (AdEventListener.instance == null) {
                        synchronized (AdEventListener.class) {
                            if (AdEventListener.instance == null) {
                                AdEventListener.instance = new AdEventListener(context3);
                            }
                        }
                    }
                    AdTracker ad = (AdTracker) AdEventListener.instance.target;
                    // The initialized flag makes AdTrackerStarter run at most once for this
                    // tracker.
                    if (!ad.initialized){
                        new AdTrackerStarter(ad);
                        ad.initialized = true;
                    }
                }
                return;
        }
    }
}
