/*
 * Confirmation dialog built from an activity plus a title, a body and a confirm label. onCreate
 * makes the window full display width and centres it, then picks one of three layouts from
 * AppUtils.dialogStyle and fills in the text views. The right button sends confirmation through
 * the ConfirmListener before closing, and the left button only closes; both actions go through
 * DialogButtonClickListener.
 */
package app.dialog;

import dialog.ConfirmListener;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tfq.localvideo.R;

import app.util.AppUtils;

public final class AuthDialog extends Dialog {
    public final Activity activity;
    public View contentView;
    public final String content;
    public final String confirmText;
    public final LayoutInflater inflater;
    public final ConfirmListener listener;
    public final String title;

    public AuthDialog(Activity activity, String title, String content, String confirmText, ConfirmListener listener) {
        super(activity, R.style.Dialog);
        this.listener = listener;
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Keeps the layout's own text when the value is null or empty, so callers can pass null to
     * keep the defaults.
     */
    public static void setTextIfNotEmpty(TextView textView, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        textView.setText(text);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        window.setWindowAnimations(R.style.ZoomDialogAnimation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Multiplying by 1.0 keeps the full width in pixels, so 1080 stays 1080.
        attributes.width = (int) (this.activity.getResources().getDisplayMetrics().widthPixels * 1.0d);
        // 17 is Gravity.CENTER.
        attributes.gravity = 17;
        window.setAttributes(attributes);
        int style = AppUtils.dialogStyle;
        // Styles 0 and 1 select their own layouts; any other value, including a negative one,
        // falls back to the third layout.
        int layout = style == 0 ? R.layout.library_layout_dialog_auth : style == 1 ? R.layout.library_layout_dialog_auth2 : R.layout.library_layout_dialog_auth3;
        setContentView(this.contentView = this.inflater.inflate(layout, null));
        TextView leftButton = (TextView) this.contentView.findViewById(R.id.tv_left);
        TextView rightButton = (TextView) this.contentView.findViewById(R.id.tv_right);
        TextView contentText = (TextView) this.contentView.findViewById(R.id.tv_content);
        setTextIfNotEmpty((TextView) this.contentView.findViewById(R.id.tv_title), this.title);
        setTextIfNotEmpty(contentText, this.content);
        setTextIfNotEmpty(rightButton, this.confirmText);
        rightButton.setOnClickListener(new DialogButtonClickListener(this, 0));
        // The left button's text is never set here, so it always shows whatever the layout
        // defines.
        leftButton.setOnClickListener(new DialogButtonClickListener(this, 1));
    }
}
