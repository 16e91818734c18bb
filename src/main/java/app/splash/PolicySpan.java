/*
 * Clickable text for the splash consent dialog. Value 0, used on the privacy policy title, opens
 * Activity_WebView with type "assets" and a privacy policy title; any other value, used on the
 * user agreement title, opens Activity_Tw.
 */
package app.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yr.videoplayer.main.Activity_Splash;
import com.yr.videoplayer.main.activity.Activity_Tw;
import com.yr.videoplayer.main.activity.Activity_WebView;

public final class PolicySpan extends ClickableSpan {
    public final Activity_Splash splash;
    public final int value;

    public PolicySpan(Activity_Splash splash, int value) {
        this.value = value;
        this.splash = splash;
    }

    @Override
    public final void onClick(@androidx.annotation.NonNull View widget) {
        int value = this.value;
        Context splash = this.splash;
        switch (value) {
            case 0:
                Intent intent = new Intent(splash, Activity_WebView.class);
                intent.putExtra("type", "assets");
                intent.putExtra("title", "隐私政策");
                splash.startActivity(intent);
                return;
            default:
                splash.startActivity(new Intent(splash, Activity_Tw.class));
                return;
        }
    }

    @Override
    public final void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
        // Both branches apply the same blue. Because the base method is not called,
        // ClickableSpan's default link colour and underline are not applied.
        switch (this.value) {
            case 0:
                ds.setColor(Color.parseColor("#0C7CD8"));
                return;
            default:
                ds.setColor(Color.parseColor("#0C7CD8"));
                return;
        }
    }
}
