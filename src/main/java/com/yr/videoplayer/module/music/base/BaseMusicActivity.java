package com.yr.videoplayer.module.music.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import base.BasePresenter;

/**
 * Base of the list screens: makes the screen's presenter, attaches the screen to it and detaches
 * it when the screen goes.
 */
public abstract class BaseMusicActivity extends AppCompatActivity {
    public BasePresenter presenter;
    public boolean customStatusBar;

    public abstract BasePresenter getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /** The confirm button of the screen's permission dialog (DialogClickHandler 0). */
    public void onDialogConfirmed() {
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
