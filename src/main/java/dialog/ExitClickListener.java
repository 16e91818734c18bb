/*
 * Handles the two button clicks of an ExitDialog taken from holder.thirdArg: mode 0 only closes
 * the dialog, and any other mode first finishes the Activity_Main held by the dialog's listener,
 * when one is set, then closes it.
 */
package dialog;

import android.view.View;

import app.ad.config.AdEventListener;
import app.ads.BackgroundTask;

import com.yr.videoplayer.main.Activity_Main;

/**
 * 处理对话框里控件点击事件
 */
public final class ExitClickListener implements View.OnClickListener {
	public final BackgroundTask holder;
	public final int mode;
	
	public ExitClickListener(BackgroundTask holder,  int mode) {
		this.mode = mode;
		this.holder = holder;
	}
	
	@Override
	public final void onClick(View view) {
		switch (mode)
		{
			case 0:
				{
				final ExitDialog dialog;
				dialog = (ExitDialog)holder.thirdArg;
				int p = ExitDialog.DEFAULT_MODE;
				dialog.getClass();
				((ExitDialog)holder.thirdArg).dismiss();
				return;
				}
			default:
				{
				ExitDialog ctx = (ExitDialog)holder.thirdArg;
				// Without a listener the submit click only closes the dialog.
				final AdEventListener listener = ctx.listener;
				if(listener != null) {
					final Activity_Main parentActivity = (Activity_Main) listener.activity;
					parentActivity.finish();
				}else {
					ctx.getClass();
				}
				((ExitDialog)holder.thirdArg).dismiss();
				}
		}
	}

}
