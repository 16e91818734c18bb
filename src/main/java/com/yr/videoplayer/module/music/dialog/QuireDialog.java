package com.yr.videoplayer.module.music.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.tfq.localvideo.R;

import ad.layout.EventReporter;
import app.ui.listeners.ClickDispatcher;

/**
 * The music screens' confirm dialog: icon, title, text, a submit and a cancel button. The buttons
 * go through ClickDispatcher 8: the dialog closes (autoDismiss) and dialogListener is told.
 */
public class QuireDialog extends Dialog {
    public EventReporter dialogListener;
    public boolean autoDismiss = true;
    private String title, content, submit, cancel;
    private int icon;

    public QuireDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.music_dialog_quire);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        ((TextView) findViewById(R.id.btn_submit)).setText(submit);
        ((TextView) findViewById(R.id.btn_cancel)).setText(cancel);
        if (icon != 0) {
            ((ImageView) findViewById(R.id.iv_icon)).setImageResource(icon);
        }
        ClickDispatcher clicks = new ClickDispatcher(this, 8);
        findViewById(R.id.btn_submit).setOnClickListener(clicks);
        findViewById(R.id.btn_cancel).setOnClickListener(clicks);
    }

    public void setTitleText(String title) { this.title = title; }
    public void setContentText(String content) { this.content = content; }
    public void setSubmitText(String submit) { this.submit = submit; }
    public void setCancelText(String cancel) { this.cancel = cancel; }
    public void setTopIcon(int icon) { this.icon = icon; }
}
