/*
 * Name-entry and confirmation dialog whose type string picks both the view setup in onCreate and
 * the submit behaviour in DialogClickListener. The four constructors differ in which listener they
 * set: SubmitListener receives the entered name, ConfirmListener only a signal. onCreate
 * configures the title, input and content views for the type, sizes the window and posts an
 * InitTask carrying the dialog and its views, from which DialogClickListener later reads owner and
 * initConfig. submitFileName holds the create-or-rename-folder logic for the user directory, and
 * adjustInputMode opens the soft keyboard for input types.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ads.InitTask;
import app.download.notification.CallbackDispatcher;
import app.file.FileUtil;

import com.hjq.toast.Toaster;
import com.tfq.localvideo.R;

import java.io.File;

/**
 * dialog窗
 */
public final class FileNameDialog extends Dialog {
    public final String title;
    public final Context context;
    /**
     * Starts at 1500 from the initializer block, but onCreate always sets it to 0 before posting
     * the setup task.
     */
    public int delayMillis;
    public String confirmText;
    /**
     * Compared against fixed strings in onCreate and DialogClickListener; an unmatched value such
     * as "bold" falls through to the confirm/callback path on submit.
     */
    public String type;
    public View rootView;
    public TextView contentView;
    /**
     * For rename and create types this receives the name; for other types it is used only when
     * confirmListener is null.
     */
    public SubmitListener callback;
    public ConfirmListener confirmListener;
    public final LayoutInflater inflater;
    /**
     * Meaning depends on type: a full path for file_manager_rename and fold_rename, the current
     * folder name under the user directory for updateFileName, and empty otherwise.
     */
    public final String filePath;
    public static final int DEFAULT_MODE = 0;
    {
        //设置延时默认值
        delayMillis = 1500;
    }
    /**
     * 两个按钮的自定义Dialog
     *
     * @param context
     * @param title          标题
     * @param confirmText    内容
     * @param confirmListener 回调
     */
    public FileNameDialog(Context context, String title, String confirmText, ConfirmListener confirmListener, int flag) {
        super(context, R.style.CustomDialog);
        // Type is fixed to "bold", so onCreate shows the title when present and confirmText as the
        // content line; flag is not stored.
        this.filePath = "";
        this.confirmListener = confirmListener;
        this.context = context;
        this.title = title;
        this.confirmText = confirmText;
        this.type = "bold";
        inflater = LayoutInflater.from(context);
    }
    /**
     * 创建文件名称弹窗
     *
     * @param context
     * @param callback    回调
     */
    public FileNameDialog(FragmentActivity context, CallbackDispatcher callback) {
        super(context, R.style.CustomDialog);
        this.confirmText = "请确定";
        this.filePath = "";
        this.title = "";
        this.type = "";
        this.callback = callback;
        this.context = context;
        // Both checks test non-empty literals and always pass, so this dialog is always a
        // createFile dialog labelled "创建我的文件夹".
        if (!TextUtils.isEmpty("创建我的文件夹")) {
            this.confirmText = "创建我的文件夹";
        }
        if (!TextUtils.isEmpty("createFile")) {
            this.type = "createFile";
        }
        inflater = LayoutInflater.from(context);
    }
    /**
     * 更新文件名称弹窗
     *
     * @param context
     * @param type    类型
     * @param confirmText    内容
     * @param callback    回调
     * @param file     文件路径
     */
    public FileNameDialog(Context context, String type, String confirmText, String file, SubmitListener callback) {
        super(context, R.style.CustomDialog);
        this.confirmText = "请确定";
        this.title = "";
        this.type = "";
        this.callback = callback;
        this.context = context;
        this.filePath = file;
        // Empty arguments keep the defaults "请确定" and "", and an empty type then hides the input
        // field in onCreate.
        if (!TextUtils.isEmpty(confirmText)) {
            this.confirmText = confirmText;
        }
        if (!TextUtils.isEmpty(type)) {
            this.type = type;
        }
        inflater = LayoutInflater.from(context);
    }
    public FileNameDialog(Context context, String type, String confirmText, ConfirmListener confirmListener) {
        super(context, R.style.CustomDialog);
        this.confirmText = "请确定";
        this.filePath = "";
        this.title = "";
        this.type = "";
        // Same defaults as the constructor above, but the click reports through confirmListener
        // instead of a name callback.
        this.confirmListener = confirmListener;
        this.context = context;
        if (!TextUtils.isEmpty(confirmText)) {
            this.confirmText = confirmText;
        }
        if (!TextUtils.isEmpty(type)) {
            this.type = type;
        }
        inflater = LayoutInflater.from(context);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = inflater.inflate(R.layout.layout_dialog_custom, null);
        setContentView(rootView);
        contentView = rootView.findViewById(R.id.tv_content);
        ImageView iv_left = rootView.findViewById(R.id.iv_left);
        ImageView iv_right = rootView.findViewById(R.id.iv_right);
        // Despite its name this is the tv_title view; it shows title or confirmText, not a button.
        TextView btn_submit = rootView.findViewById(R.id.tv_title);
        TextView et_input = rootView.findViewById(R.id.et_input);//输入框
        ImageView iv_load = rootView.findViewById(R.id.iv_load);
        RelativeLayout rl_dialog = rootView.findViewById(R.id.rl_dialog);
        //显示标题
        if (TextUtils.isEmpty(this.title)) {
            btn_submit.setVisibility(View.GONE);
        } else {
            btn_submit.setVisibility(View.VISIBLE);
            btn_submit.setText(this.title);
        }
        /**
         * 根据类型设置控件
         */
        if (TextUtils.isEmpty(this.type)) {
            et_input.setVisibility(View.GONE);
        } else if ("input".equals(this.type)) {
            et_input.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            btn_submit.setVisibility(View.VISIBLE);
            btn_submit.setText(this.confirmText);
            // Focus plus adjustInputMode brings up the keyboard on the input field; the same pair
            // follows in the other input types except file_manager_rename.
            et_input.requestFocus();
            adjustInputMode();
        } else if ("createFile".equals(this.type)) {
            et_input.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            btn_submit.setVisibility(View.VISIBLE);
            btn_submit.setText(this.confirmText);
            et_input.requestFocus();
            adjustInputMode();
        } else if ("updateFileName".equals(this.type)){//修改文件名
            et_input.setVisibility(View.VISIBLE);
            // Prefills the old folder name, which submitFileName compares with the new one to
            // detect an unchanged name.
            et_input.setText(filePath);
            contentView.setVisibility(View.GONE);
            btn_submit.setVisibility(View.VISIBLE);
            btn_submit.setText(this.confirmText);
            et_input.requestFocus();
            adjustInputMode();
        } else if ("file_manager_rename".equals(this.type)){//文件重命名
            File file = new File(filePath);
            et_input.setVisibility(View.VISIBLE);
            // Prefills the name without extension; DialogClickListener adds the old extension back
            // on submit. This branch leaves the content line visible and requests no keyboard.
            et_input.setText(FileUtil.getFileNameWithoutExtension(file));
            et_input.getSelectionEnd();
        } else if ("fold_rename".equals(this.type)) {//文件夹重命名
            File file = new File(filePath);
            et_input.setVisibility(View.VISIBLE);
            et_input.setText(FileUtil.getFileNameWithoutExtension(file));
            contentView.setVisibility(View.GONE);
            btn_submit.setVisibility(View.VISIBLE);
            btn_submit.setText(this.confirmText);
            et_input.requestFocus();
            adjustInputMode();
        } else if ("clip".equals(this.type)) {
            contentView.setGravity(Gravity.CENTER);
            iv_left.setVisibility(View.GONE);
            iv_right.setVisibility(View.GONE);
        } else if ("cancel".equals(this.type)) {
            btn_submit.setVisibility(View.VISIBLE);
            btn_submit.setText(this.confirmText);
            contentView.setVisibility(View.GONE);
        } else if ("bold".equals(this.type)) {
            if (!TextUtils.isEmpty(title)) {
                btn_submit.setVisibility(View.VISIBLE);
                btn_submit.setText(title);//标题
            } else {
                btn_submit.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(confirmText)) {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(confirmText);//提示语
            } else {
                contentView.setVisibility(View.GONE);
            }
        }
        FrameLayout mFeedContainer =rootView.findViewById(R.id.feed_container);
        //设置内容
        contentView.setText(this.confirmText);
        //sizing与剪切模式下显示标题并隐藏内容，否则设置宽度
        if ("sizing".equals(this.type) || "cut_time".equals(this.type) || "cut_zip".equals(this.type) || "cut_pts".equals(this.type)) {
            delayMillis = 0;
            btn_submit.setVisibility(View.VISIBLE);
            btn_submit.setText(this.confirmText);
            contentView.setVisibility(View.GONE);
        } else {
            //设置宽度
            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 1.0);
            dialogWindow.setAttributes(lp);
        }
        // Forced to 0 in every case, so InitTask runs on the next looper pass rather than after a
        // delay.
        delayMillis = 0;
        //点击外部可关闭
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // DialogClickListener casts this task's owner field back to this dialog and its initConfig
        // field to the input TextView.
        new Handler(Looper.myLooper()).postDelayed(new InitTask(this,iv_left,iv_right,et_input,iv_load), delayMillis);
    }

    /**
     * 创建或修改文件名
     *
     * @param fileName      输入框控件
     */
    public static void submitFileName(final FileNameDialog dialog, TextView fileName) {
        // Trims the input, so " Movies " is checked and saved as "Movies".
        String tt = fileName.getText().toString().trim();
        if (TextUtils.isEmpty(tt)) {
            fileName.startAnimation(AnimationUtils.loadAnimation(dialog.context, R.anim.shake));
            Toaster.show("文件名称不能为空");
        } else {
            //判断相同文件名称存在
            File file = new File(FileUtil.getUserDir(dialog.context));
            if (file.exists()) {
                File files[] = file.listFiles();
                boolean isRepeat = false;
                for (int i = 0; files != null && i < files.length; i++) {
                    // Exact, case-sensitive comparison against every entry, files and folders
                    // alike.
                    if (!TextUtils.isEmpty(files[i].getName()) && files[i].getName().equals(tt)) {
                        isRepeat = true;
                    }
                }
                String oldName = dialog.filePath;
                if (isRepeat) {
                    // Typing back the current name in updateFileName mode matches that folder
                    // itself, so it counts as no change and the dialog closes; any other clash
                    // shakes the field.
                    if ("updateFileName".equals(dialog.type) && oldName.equals(tt)) {
                        Toaster.show("未更改");
                        dialog.dismiss();
                    } else {
                        fileName.startAnimation(AnimationUtils.loadAnimation(dialog.context, R.anim.shake));
                        Toaster.show("文件名称相同");
                    }
                } else {
                    if ("updateFileName".equals(dialog.type)) {
                        // Resolves the old folder under the user directory and renames it to the
                        // new name.
                        String p = FileUtil.getUserSubDir(dialog.context, oldName);
                        FileUtil.renameFile(new File(p), tt);//重命名文件
                    } else {
                        // For createFile the new subfolder is resolved through getUserSubDir; the
                        // returned path is not kept.
                        FileUtil.getUserSubDir(dialog.context, tt);
                    }
                    // callback is null-checked here, so a dialog built with only a ConfirmListener
                    // still closes.
                    if (dialog.callback != null) {
                        dialog.callback.onSubmit(tt);
                    }
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * 允许输入法并显示软键盘
     */
    public final void adjustInputMode() {
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window take input-method focus, and
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks for the keyboard whenever the window gets focus; it
        // is called from onCreate, after the window exists.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
