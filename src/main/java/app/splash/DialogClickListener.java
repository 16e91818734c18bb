/*
 * Click handler whose action code picks the behaviour. 0 dismisses the dialog and closes the
 * splash screen. 1 dismisses it, stores the no_first_open flag, initialises the SDK and dispatches
 * SplashCallback 6. Any other code opens the web view with data as the URL. data and activity must
 * have the types the chosen branch casts them to.
 */
package app.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.content.Context;

import app.ad.config.SplashCallback;
import constants.ApiConstants;
import http.HttpUploader;

import com.yr.videoplayer.app.App;
import com.yr.videoplayer.main.Activity_Splash;
import com.yr.videoplayer.main.activity.Activity_About;
import com.yr.videoplayer.main.activity.Activity_WebView;

public final class DialogClickListener implements View.OnClickListener {
    public final Object data;
    public final int action;
    public final Activity activity;

    public DialogClickListener(Object data, int type, Activity activity) {
        this.action = type;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        Object d = this.data;
        Activity activity = this.activity;
        switch (action) {
            case 0:
                ((Dialog) d).dismiss();
                ((Activity_Splash) activity).finish();
                return;
            case 1:
                ((Dialog) d).dismiss();
                // The preferences are kept in the static HttpUploader field; commit writes
                // synchronously, so the flag is saved before SDK initialisation starts.
                HttpUploader.preferences = ((Activity_Splash) activity).getSharedPreferences(ApiConstants.PREFS_NAME, Context.MODE_PRIVATE);
                HttpUploader.preferences.edit().putBoolean("no_first_open",true).commit();
                App.instance.initSdk();
                ((Activity_Splash)activity).splashHelper.dispatch(new SplashCallback((Activity_Splash)activity,6));
                return;
            default:
                // In this branch data must be a String URL and the activity an Activity_About.
                Intent intent = new Intent(((Activity_About)activity), Activity_WebView.class);
                intent.putExtra("type", "beian");
                intent.putExtra("title", "工信部备案查询");
                intent.putExtra("s_url", (String) d);
                ((Activity_About)activity).startActivity(intent);
                return;
        }
    }
}
