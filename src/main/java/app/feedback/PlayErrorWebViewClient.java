/*
 * WebView client that reacts to a load error by showing a playback-failure toast and making the
 * hosting activity's error layout visible. It overrides the older onReceivedError overload, which
 * takes an error code, a description and a URL.
 */
package app.feedback;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yr.videoplayer.main.activity.Activity_WebView;

import app.file.InstallFinishHelper;

public final class PlayErrorWebViewClient extends WebViewClient {
    public final Activity_WebView activity;

    public PlayErrorWebViewClient(Activity_WebView activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The superclass handling runs first; the toast and error layout are added after it.
        super.onReceivedError(view, errorCode, description, failingUrl);
        InstallFinishHelper.showToast("播放失败！");
        this.activity.errorLayout.setVisibility(View.VISIBLE);
    }
}
