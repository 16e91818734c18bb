/*
 * Dialog whose title, text, icons and button actions depend on an auth type string given at
 * construction. onCreate inflates the layout and fills it, then attaches a DialogButtonListener to
 * each visible button with an action code. DialogButtonListener reads this dialog's callback and
 * dismisses the dialog itself.
 */
package app.dialog3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tfq.localvideo.R;

import dialog.ConfirmListener;

/**
 * Uses the CustomDialog style; the layout is inflated in onCreate, not in the constructor.
 */
public final class AuthDialog extends Dialog {//对话框

    public final LayoutInflater inflater;
    public final FragmentActivity activity;
    public final String authType;
    public final ConfirmListener callback;
    public View contentView;

    /**
     * callback is dereferenced without a check for action codes 1 and 3, so it must be non-null
     * unless the type is "playUrl".
     */
    public AuthDialog(FragmentActivity activity, String authType, ConfirmListener callback) {
        super(activity, R.style.CustomDialog);
        this.callback = callback;
        this.activity = activity;
        this.authType = authType;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View contentView = this.contentView = inflater.inflate(R.layout.layout_dialog_auth, null);
        setContentView(contentView);

        final ImageView iv_left = contentView.findViewById(R.id.iv_left);
        final ImageView iv_right = contentView.findViewById(R.id.iv_right);
        final TextView tv_content = contentView.findViewById(R.id.tv_content);
        final TextView tv_title = contentView.findViewById(R.id.tv_title);

        // "privacy" only sets text and icons here; it matches neither case below, so it falls to
        // the final else and gets action codes 3 and 4.
        if ("privacy".equals(AuthDialog.this.authType)) {
            tv_title.setText("隐私权限管理");
            tv_content.setText("请在本应用的详情页面的权限列表找到'权限'并打开进行设置。");
            iv_left.setImageDrawable(activity.getDrawable(R.mipmap.ic_cancel));
            iv_right.setImageDrawable(activity.getDrawable(R.mipmap.ic_confirm));
        }

        // The string is matched exactly as written; the right button only dismisses (code 0),
        // while the left confirms and then dismisses (code 1).
        if ("authorizatio".equals(AuthDialog.this.authType)) {
            tv_title.setText("撤回隐私授权");
            tv_content.setText("若您撤回本App的隐私授权，我们将会停止收集您的个人信息,并且不再为您提供相应服务，谨慎进行此步操作。");
            iv_right.setOnClickListener(new DialogButtonListener(AuthDialog.this, 0));
            iv_left.setOnClickListener(new DialogButtonListener(AuthDialog.this, 1));
        } else if ("playUrl".equals(AuthDialog.this.authType)) {
            tv_title.setText("此链接无效");
            tv_content.setText("请输入正确地址");
            tv_content.setGravity(Gravity.CENTER);
            iv_left.setVisibility(View.GONE);
            iv_right.setImageDrawable(activity.getDrawable(R.mipmap.ic_confirm));

            iv_right.setOnClickListener(new DialogButtonListener(AuthDialog.this, 2));
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        } else {
            // Covers "privacy", a null type and any unmatched value: the right button confirms and
            // dismisses, and the left only dismisses.
            iv_right.setOnClickListener(new DialogButtonListener(AuthDialog.this, 3));
            iv_left.setOnClickListener(new DialogButtonListener(AuthDialog.this, 4));
        }
    }
}
