package com.yr.videoplayer.module.music.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tfq.localvideo.R;

import ad.layout.EventReporter;

/**
 * The music screens' confirm dialog: icon, title, text, a submit and a cancel button, whose
 * presses go to dialogListener (cancel also closes the dialog, submit leaves that to the listener
 * except that the dialog closes once the listener is done).
 */
public class QuireDialog extends Dialog implements View.OnClickListener {
    public EventReporter dialogListener;
    private String title, content, submit, cancel;
    private int icon;

    public QuireDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_dialog_quire);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        ((TextView) findViewById(R.id.tv_submit)).setText(submit);
        ((TextView) findViewById(R.id.tv_cancel)).setText(cancel);
        if (icon != 0) {
            ((ImageView) findViewById(R.id.iv_icon)).setImageResource(icon);
        }
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setTitleText(String title) { this.title = title; }
    public void setContentText(String content) { this.content = content; }
    public void setSubmitText(String submit) { this.submit = submit; }
    public void setCancelText(String cancel) { this.cancel = cancel; }
    public void setTopIcon(int icon) { this.icon = icon; }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            if (dialogListener != null) {
                dialogListener.onSubmit(this);
            }
        } else if (dialogListener != null) {
            dialogListener.onCancel(this);
        }
        dismiss();
    }
}
