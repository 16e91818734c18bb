/*
 * Exit confirmation dialog with a fixed title and an empty message. The constructor fixes the
 * title, message and type, so onCreate always takes the bold branch: the title is shown and the
 * content line hidden. onCreate then stretches the window to the full screen width and posts a
 * BackgroundTask with the dialog, its cancel and submit buttons and its input field.
 * ExitClickListener casts holder.thirdArg back to this dialog and reads listener to decide whether
 * to finish the activity.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.config.AdEventListener;
import app.ads.BackgroundTask;

import com.tfq.localvideo.R;
import com.yr.videoplayer.main.Activity_Main;
import com.yr.videoplayer.module.music.view.ShapeTextView;

/**
 * 自定义对话框
 */
public final class ExitDialog extends Dialog {
	public final String title;
	public final String message;
	public final String type;
	/**
	 * Starts at 1500 ms, but onCreate sets it to 0 before posting, so the setup task runs on the
	 * next pass of the looper.
	 */
	public int dismissDelay;
	public View rootView;
	public TextView contentView;
	/**
	 * May be null; ExitClickListener then only closes the dialog instead of finishing the
	 * activity.
	 */
	public final AdEventListener listener;
	public final Activity_Main activity;
	public final LayoutInflater inflater;
	public static final int DEFAULT_MODE = 0;
	public ExitDialog(Activity_Main mainParentActivity, AdEventListener eventListener) {
		super(mainParentActivity,R.style.CustomDialog);
		dismissDelay = 1500;
		this.listener =eventListener;
		this.activity =mainParentActivity;
		this.message ="";
		this.title ="确定退出应用?";
		this.type ="bold";
		this.inflater = LayoutInflater.from(mainParentActivity);
	}
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.rootView = inflater.inflate(R.layout.layout_dialog_custom_cancel, null);
		setContentView(rootView);
		this.contentView = rootView.findViewById(R.id.tv_content);
		ShapeTextView btn_cancel = rootView.findViewById(R.id.btn_cancel);
		ShapeTextView btn_submit = rootView.findViewById(R.id.btn_submit);
		TextView btn_title = rootView.findViewById(R.id.tv_title);
		TextView et_input = rootView.findViewById(R.id.et_input);//输入框
		ImageView iv_load = rootView.findViewById(R.id.iv_load);

		//显示标题
		if (TextUtils.isEmpty(this.title)) {
			btn_title.setVisibility(View.GONE);
		} else {
			btn_title.setVisibility(View.VISIBLE);
			btn_title.setText(this.title);
		}
		/**
		 * 根据类型设置控件
		 */
		if (TextUtils.isEmpty(this.type)) {
			et_input.setVisibility(View.GONE);
		} else if ("input".equals(this.type)) {
			et_input.setVisibility(View.VISIBLE);
			contentView.setVisibility(View.GONE);
			btn_title.setVisibility(View.VISIBLE);
			btn_title.setText(this.message);
		}  else if ("cancel".equals(this.type)) {
			btn_title.setVisibility(View.VISIBLE);
			btn_title.setText(this.message);
			contentView.setVisibility(View.GONE);
		} else if ("bold".equals(this.type)) {
			if (!TextUtils.isEmpty(this.title)) {
				btn_title.setVisibility(View.VISIBLE);
				btn_title.setText(this.title);//标题
			} else {
				btn_title.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(this.message)) {
				contentView.setVisibility(View.VISIBLE);
				contentView.setText(this.message);//提示语
			} else {
				contentView.setVisibility(View.GONE);
			}
		}
		FrameLayout mFeedContainer = rootView.findViewById(R.id.feed_container);
		//设置内容
		contentView.setText(this.message);
		//sizing与剪切模式下显示标题并隐藏内容，否则设置宽度
		if ("sizing".equals(this.type) || "cut_time".equals(this.type) || "cut_zip".equals(this.type) || "cut_pts".equals(this.type)) {
			dismissDelay = 0;
			btn_title.setVisibility(View.VISIBLE);
			btn_title.setText(this.message);
			contentView.setVisibility(View.GONE);
		} else {
			//设置宽度
			Window dialogWindow = this.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			// Multiplying by 1.0 keeps the full width, e.g. a 1080 px wide screen gives a 1080 px
			// wide dialog.
			lp.width = (int) (this.activity.getResources().getDisplayMetrics().widthPixels * 1.0);
			dialogWindow.setAttributes(lp);
		}
		dismissDelay = 0;
		//点击外部可关闭
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		// Looper.myLooper() is the looper of the thread running onCreate; with a 0 ms delay the
		// task runs after onCreate returns.
		new Handler(Looper.myLooper()).postDelayed(new BackgroundTask(this, btn_cancel, btn_submit, et_input), dismissDelay);
	}
}
