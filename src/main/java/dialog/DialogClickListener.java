/*
 * Handles the two button clicks of a FileNameDialog, reading the dialog from holder.owner and the
 * name field from holder.initConfig. Mode 0 just closes the dialog; any other mode validates and
 * submits according to the dialog's type string. Creating a folder and renaming one in the user
 * directory go through FileNameDialog.submitFileName, file and folder renames are handled here,
 * and every other type fires confirmListener or else callback before closing.
 */
package dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.ads.InitTask;
import app.file.FileUtil;

import com.hjq.toast.Toaster;
import com.tfq.localvideo.R;

import java.io.File;

/**
 * 处理对话框里控件点击事件
 */
public final class DialogClickListener implements View.OnClickListener {
	/**
	 * Supplies the dialog in owner and the name input as initConfig; both are cast again on each
	 * click.
	 */
	public final InitTask holder;
	/**
	 * 0 means cancel; any other value means submit.
	 */
	public final int mode;
	
	public DialogClickListener(InitTask holder,  int mode) {
		this.mode = mode;
		this.holder = holder;
	}
	
	@Override
	public final void onClick(View view) {
		switch (mode)
		{
			case 0:
				{
				final FileNameDialog dialog;
				dialog = (FileNameDialog)holder.owner;
				int p = FileNameDialog.DEFAULT_MODE;
				dialog.getClass();
				((FileNameDialog)holder.owner).dismiss();
				return;
				}
			default:
				{
				FileNameDialog ctx;
				ctx = (FileNameDialog)holder.owner;
				// createFile and updateFileName share one path; submitFileName itself tells them
				// apart by dialog.type.
				if (ctx.type != null && "createFile".equals(ctx.type)) {
					FileNameDialog.submitFileName(ctx,((android.widget.TextView)holder.initConfig));
				} else if (ctx.type != null && "updateFileName".equals(ctx.type)){
					FileNameDialog.submitFileName(ctx,((android.widget.TextView)holder.initConfig));
				} else if (ctx.type != null && "file_manager_rename".equals(ctx.type)){//文件重命名
					String trim = ((android.widget.TextView)holder.initConfig).getText().toString().trim();//新文件名
					if (TextUtils.isEmpty(trim)){
						//提示修改
						((TextView)holder.initConfig).startAnimation(AnimationUtils.loadAnimation(ctx.context, R.anim.shake));
						Toaster.show("文件名称不能为空");
					}else{
						// The file is not renamed here: the new name, with the old extension
						// appended, is only handed to callback.
						File oldfile = new File(ctx.filePath);//旧文件
						String oldfilename = oldfile.getName();
						//保留旧文件后缀
						if(oldfilename.contains(".")){
							// Keeps everything from the last dot on, so input "clip" for
							// "movie.mp4" becomes "clip.mp4"; an old name without a dot adds
							// nothing.
							trim = trim + oldfilename.substring(oldfilename.lastIndexOf("."), oldfilename.length());//扩展名
						}

						ctx.callback.onSubmit(trim);
						ctx.dismiss();
					}
				} else if (ctx.type != null && "fold_rename".equals(ctx.type)) {//文件夹重命名
					String trim = ((TextView)holder.initConfig).getText().toString().trim();//新文件名
					if (TextUtils.isEmpty(trim)) {
						//提示修改
						((TextView)holder.initConfig).startAnimation(AnimationUtils.loadAnimation(ctx.context, R.anim.shake));
						Toaster.show("文件名称不能为空");
					} else {
						// Looks for a clash among the entries of the folder's parent directory; if
						// that parent does not exist nothing happens and the dialog stays open.
						File file = new File(new File(ctx.filePath).getParent());
						boolean isRepeat = false;
						if (file.exists()) {
							File files[] = file.listFiles();
							for (int i = 0; files != null && i < files.length; i++) {
								// Exact, case-sensitive match; the loop keeps scanning after a hit
								// but the outcome is the same.
								if (!TextUtils.isEmpty(files[i].getName()) && files[i].getName().equals(trim)) {
									isRepeat = true;
								}
							}
							if (isRepeat) { 
								((TextView)holder.initConfig).startAnimation(AnimationUtils.loadAnimation(ctx.context, R.anim.shake));
								Toaster.show("文件名称相同");
							} else {
								File oldfile = new File(ctx.filePath);//旧文件
								// The rename is requested before the callback is told the new
								// name.
								FileUtil.renameFile(oldfile, trim);
								SubmitListener listener = ctx.callback;
								if (listener != null) {
									listener.onSubmit(trim);
								}
								ctx.dismiss();
							}
						}
					}
				} else {
					// A ConfirmListener takes priority; the callback gets the trimmed input text
					// only when no ConfirmListener is set, and either way the dialog closes.
					ConfirmListener confirmListener = ctx.confirmListener;
					if (confirmListener != null)
						confirmListener.onConfirm();
					else{
						SubmitListener callback = ctx.callback;
						if (callback != null) {
							callback.onSubmit(((android.widget.TextView)holder.initConfig).getText().toString().trim());
						}
					}
					ctx.dismiss();
				}
				}
		}
	}

}
