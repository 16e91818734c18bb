/*
 * Dialog with two layouts, chosen by which constructor set mode. Mode 0 comes from a pinyin
 * activity and shows a pinyin and a character text. It sizes itself to 85% of the screen width and
 * cannot be dismissed except through its own buttons, and its right button copies the shown texts.
 * Mode 1 shows a full-width, centred danmaku input box, filled in from the title when one is
 * given. In both modes, onCreate inflates the layout and attaches the button listeners, and each
 * listener keeps a reference back to this dialog.
 */
package app.pinyin;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.click.ClickDispatcher;
import app.click2.ClickEventTracker;
import app.danmaku.DanmakuClickListener;

import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;
import com.yr.videoplayer.module.tool.activity.Activity_PinYin;

public final class PinyinDialog extends Dialog {
    public final LayoutInflater inflater;
    public final Context context;
    public View contentView;
    public final String text;

    /**
     * Set once by the constructor: 0 for the pinyin constructor and 1 for the other. onCreate
     * treats any value other than 0 as the danmaku branch.
     */
    public final int mode;
    /**
     * In mode 0 this holds the tracker passed in, which CopyTextClickListener reads. In mode 1 it
     * stays null until onCreate sets it to the EditText.
     */
    public Object holder;
    /**
     * A String in mode 0, read with a cast in onCreate; an AudioInfoCache in mode 1.
     */
    public final Object extra;

    public PinyinDialog(Activity_PinYin pinyinActivity, String pinyinText, String charText, ClickEventTracker textListener) {
        super(pinyinActivity, R.style.CustomDialog);
        // ---- 1. 增加一个 mode 作为区分标识 ----
        this.mode = 0;

        // ---- 2. 保存成员变量 ----
        this.context = pinyinActivity;
        // If the tracker passed here is null, the copy button dismisses the dialog instead of
        // copying.
        this.holder = textListener;
        this.text = pinyinText;
        this.extra = charText;

        // ---- 3. 创建 LayoutInflater ----
        this.inflater = LayoutInflater.from(pinyinActivity);

    }

    /**
     * contentView   = null     // onCreate() 阶段才 inflate
     * mode          = 1
     * context       = context
     * text          = text
     * extra         = extra         // Danmaku 专用成员
     * holder        = null          // 允许为 null，由 onCreate 初始化
     */
    public PinyinDialog(Context context, String title, AudioInfoCache content) {
        super(context, R.style.Dialog);
        // ---- 1. 标记为第二类构造器 ----
        this.mode = 1;
        // ---- 2. 保存公共参数 ----
        this.extra = content;
        this.context = context;
        this.text = title;
        this.holder = null;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        switch (mode) {
            case 0: {
                super.onCreate(savedInstanceState);

                // ---- 3. 加载布局 ----
                contentView = inflater.inflate(R.layout.layout_dialog_pinyin, null);
                setContentView(contentView);

                // ---- 4. 获取控件 ----
                TextView tvTitle = contentView.findViewById(R.id.tv_title);
                TextView tvPinyin01 = contentView.findViewById(R.id.tv_pinyin01);
                TextView tvPinyin02 = contentView.findViewById(R.id.tv_pinyin02);
                TextView textView = contentView.findViewById(R.id.tv_01);
                TextView textView2 = contentView.findViewById(R.id.tv_02);
                TextView textView3 = (TextView) contentView.findViewById(R.id.tv_left);
                TextView textView4 = (TextView) contentView.findViewById(R.id.tv_right);

                // ---- 5. 设置文本 ----
                tvPinyin01.setText(this.text);
                tvPinyin02.setText((String) this.extra);

                // ---- 6. 调整宽度 ----
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // The cast holds because mode 0 is set only by the constructor that takes an
                // Activity_PinYin.
                Resources resources = ((Activity_PinYin) this.context).getResources();

                // The width is 85% of the screen width, truncated: a 1080 px screen gives 918 px.
                lp.width = (int) (resources.getDisplayMetrics().widthPixels * 0.85);
                window.setAttributes(lp);

                // ---- 7. 禁止点击外部关闭 ----
                setCanceledOnTouchOutside(false);
                // With setCancelable(false) the back key no longer closes the dialog either, so
                // only code or the button listeners can dismiss it.
                setCancelable(false);

                // ---- 8. 按钮监听 ----
                textView3.setOnClickListener(new ClickDispatcher(this, 20));
                // The copy listener joins, in this order, tv_01, the pinyin text, tv_02 and the
                // character text.
                textView4.setOnClickListener(
                        new CopyTextClickListener(this, textView, tvPinyin01, textView2, tvPinyin02)
                );
                break;

            }
            default: {

                super.onCreate(savedInstanceState);
                // ---- 3. Dialog 窗口布局 ----
                Window window = getWindow();
                window.setWindowAnimations(R.style.ZoomDialogAnimation);

                WindowManager.LayoutParams lp = window.getAttributes();
                // A factor of 1.0 uses the full screen width: 1080 px stays 1080 px.
                lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 1.0);
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);

                // ---- 4. 绑定布局 ----
                contentView = inflater.inflate(R.layout.layout_dialog_danmaku, null);
                setContentView(contentView);

                // ---- 5. 绑定控件 ----
                TextView tvLeft = contentView.findViewById(R.id.tv_left);
                TextView tvRight = contentView.findViewById(R.id.tv_right);
                TextView tvContent = contentView.findViewById(R.id.tv_content);
                TextView tvTitle = contentView.findViewById(R.id.tv_title);
                EditText etText = contentView.findViewById(R.id.et_text);

                // ---- 6. 创建 holder ----
                this.holder = etText;
                String initText = text;
                // A null or empty title leaves the field with whatever text the layout gives it.
                if (initText != null && !initText.isEmpty()) {
                    etText.setText(initText);
                }
                // ---- 8. 事件绑定 ----
                tvRight.setOnClickListener(new DanmakuClickListener(this, 0));
                tvLeft.setOnClickListener(new DanmakuClickListener(this, 1));

                break;

            }
        }
    }
}
