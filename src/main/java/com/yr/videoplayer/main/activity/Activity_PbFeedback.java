/*
 * Online feedback form: initViews attaches FeedbackSubmitListener instances to the back button,
 * the commit button and the problem field, and initData sets the title. The listeners differ only
 * in their integer code. onClick here is empty, so click handling comes only from those listeners.
 */
package com.yr.videoplayer.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.feedback.FeedbackSubmitListener;
import app.feedback2.FeedbackAddRequest2;

import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;

/**
 * 在线反馈
 */
public class Activity_PbFeedback extends BaseActivity {
    public ImageView backButton;
    public TextView titleView;
    public Button commitButton;
    public EditText problemEdit, telEdit;
    public static final int CODE_NONE = 0;
    /**
     * This is final and created with the activity, so one request helper lasts for the activity's
     * whole life.
     */
    public final FeedbackAddRequest2 feedbackHelper = new FeedbackAddRequest2();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_suggest_layout;
    }

    @Override
    public final void initViews() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        commitButton = findViewById(R.id.btn_commit);
        problemEdit = findViewById(R.id.et_problem);
        telEdit = findViewById(R.id.et_tel);
        // The codes are 0 (CODE_NONE) for back, 1 for commit and 2 for the problem field.
        // FeedbackSubmitListener is where each code's action is decided. The phone field gets no
        // listener.
        backButton.setOnClickListener(new FeedbackSubmitListener(this, CODE_NONE));
        commitButton.setOnClickListener(new FeedbackSubmitListener(this, 1));
        problemEdit.setOnClickListener(new FeedbackSubmitListener(this, 2));
    }


    @Override
    public final void initData() {
        titleView.setText("在线反馈");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // customFlag is set before super.onCreate so the base class sees it during creation.
        customFlag = true;
        super.onCreate(savedInstanceState);
    }

    public void onClick(View v) {
    }
}
