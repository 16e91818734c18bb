package com.yr.videoplayer.module.music.base;

import android.content.Intent;
import android.os.Bundle;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.music.player.lib.service.MusicPlayerService;

import base.BasePresenter;
import music.MusicManager;
import service.ServiceConnectionHandler;

/**
 * Base of the list screens: makes the screen's presenter, attaches the screen to it and detaches
 * it when the screen goes. The first screen starts and binds the player service (the app's
 * connection; the library binds only from an Activity).
 */
public abstract class BaseMusicActivity extends AppCompatActivity {
    public BasePresenter presenter;
    public boolean customStatusBar;

    public abstract BasePresenter getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MusicManager.binder == null) {
            MusicManager.connection = new ServiceConnectionHandler(MusicManager.getInstance(), 1);
            Intent intent = new Intent(this, MusicPlayerService.class);
            startService(intent);
            getApplicationContext().bindService(intent, MusicManager.connection, Context.BIND_AUTO_CREATE);
        }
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
