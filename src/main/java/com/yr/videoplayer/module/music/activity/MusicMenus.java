package com.yr.videoplayer.module.music.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.bean.MediaEvent;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.bean.MusicDetails;
import com.yr.videoplayer.module.music.bean.MusicParams;
import com.yr.videoplayer.module.music.dialog.MusicMusicDetailsDialog;
import com.yr.videoplayer.module.music.dialog.QuireDialog;

import java.util.ArrayList;
import java.util.List;

import ad.layout.EventReporter;
import app.music.floating.LocalDataManager;
import app.music.floating.MusicController;

/**
 * What the song lists share: the row menu (play, add to favourites, delete), the delete
 * confirmation and the start of the player screen on a list.
 */
public final class MusicMenus {
    public static final int PLAY = 1;
    public static final int COLLECT = 2;
    public static final int DELETE = 3;

    private MusicMenus() {
    }

    /** The row menu of audio; a pick goes to ItemActionHandler(position, activity, actionType). */
    public static void show(Activity activity, AudioBean audio, int position, int actionType, boolean collect) {
        List<MusicDetails> items = new ArrayList<>();
        items.add(new MusicDetails(PLAY, 0, "播放"));
        if (collect) {
            items.add(new MusicDetails(COLLECT, 0, "收藏"));
        }
        items.add(new MusicDetails(DELETE, 0, activity.getString(R.string.text_detele_continue)));
        MusicMusicDetailsDialog dialog = new MusicMusicDetailsDialog(activity, audio.getAudioName(), items);
        dialog.itemClickListener = new ItemActionHandler(position, activity, actionType, audio);
        dialog.show();
    }

    /** Asks before a delete. */
    public static void confirm(Activity activity, EventReporter listener) {
        confirm(activity, R.string.text_detele_tips, R.string.text_detele_content, R.string.text_detele_continue, listener);
    }

    public static void confirm(Activity activity, int title, int content, int submit, EventReporter listener) {
        QuireDialog dialog = new QuireDialog(activity);
        dialog.setTitleText(activity.getString(title));
        dialog.setContentText(activity.getString(content));
        dialog.setSubmitText(activity.getString(submit));
        dialog.setCancelText(activity.getString(R.string.music_text_cancel));
        dialog.setTopIcon(R.drawable.ic_setting_tips4);
        dialog.dialogListener = listener;
        dialog.show();
    }

    /** Play and favourite picks of the row menu. */
    public static void onMenuItemClick(Activity activity, List list, int position, int itemId, AudioBean audio) {
        if (itemId == PLAY) {
            MusicController.getInstance().startPlayMusic(list, position);
            openPlayer(activity, list, audio.getAudioId());
        } else if (itemId == COLLECT && LocalDataManager.getInstance().addCollect(audio)) {
            Toast.makeText(activity, "已添加至收藏列表", Toast.LENGTH_SHORT).show();
            MusicController.sendEvent(new MediaEvent());
        }
    }

    public static void openPlayer(Activity activity, List list, long audioId) {
        MusicParams params = new MusicParams();
        params.setAudioInfos(list);
        Intent intent = new Intent(activity, MusicPlayerActivity.class);
        intent.putExtra("KEY_MUSIC_LIST", new Gson().toJson(params));
        intent.putExtra("KEY_MUSIC_ID", audioId);
        activity.startActivity(intent);
    }
}
