/*
 * Click handler for the pinyin dialog's copy button. When the dialog has a holder, it joins the
 * text of four views into a four-line string, shows a toast and passes the string to the pinyin
 * activity's copyResult. When there is no holder, it just dismisses the dialog.
 */
package app.pinyin;

import android.view.View;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.yr.videoplayer.module.tool.activity.Activity_PinYin;

import app.click2.ClickEventTracker;

public final class CopyTextClickListener implements View.OnClickListener {
    public final PinyinDialog dialog;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;

    public CopyTextClickListener(PinyinDialog pinyinDialog, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.dialog = pinyinDialog;
        this.firstView = textView;
        this.secondView = textView2;
        this.thirdView = textView3;
        this.fourthView = textView4;
    }

    public final void onClick(View view) {
        PinyinDialog pinyinDialog = this.dialog;
        // A null holder skips copying completely and takes the dismiss path below.
        if (pinyinDialog.holder != null) {
            String str = firstView.getText().toString();
            String str2 = secondView.getText().toString();
            String str3 = thirdView.getText().toString();

            StringBuilder sb = new StringBuilder();

            // 第一行：抄 str
            sb.append(str);

            // 中间追加：换行 + 两个空格
            sb.append("\n  ");

            // 第二行：抄 str2
            sb.append(str2);

            // 追加第二段：换行
            sb.append("\n");

            // 第三行：抄 str3
            sb.append(str3);

            // 追加第三段：换行 + 两个空格
            sb.append("\n  ");

            // 第四行：抄 fourthView
            sb.append(fourthView.getText().toString());

            // Lines two and four are indented by two spaces. For example, texts "a", "b", "c" and
            // "d" give "a\n  b\nc\n  d".
            String text = sb.toString();
            // The holder must be a ClickEventTracker whose target is an Activity_PinYin, or these
            // casts throw ClassCastException.
            ClickEventTracker c = (ClickEventTracker) pinyinDialog.holder;
            Toaster.show("已复制到剪贴板");
            Activity_PinYin.copyResult((Activity_PinYin) c.target, text);
            return;
        }
        pinyinDialog.dismiss();
    }
}
