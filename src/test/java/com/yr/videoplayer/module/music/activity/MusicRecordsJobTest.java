package com.yr.videoplayer.module.music.activity;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.service.MusicPlayerService;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.MusicFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.music.floating.LocalDataManager;

/** A collected track is in the favourites, played tracks in the history; delete one, clear all, empty state. */
@RunWith(RobolectricTestRunner.class)
public class MusicRecordsJobTest {
    @Before
    public void setUp() throws Exception {
        MusicFixture.setUp();
    }

    private static AudioBean track(int i) {
        AudioBean audio = new AudioBean();
        audio.setAudioId(i + 1);
        audio.setAudioName(MusicFixture.NAMES[i]);
        audio.setAudioPath(new File(MusicFixture.folder, MusicFixture.NAMES[i]).getAbsolutePath());
        return audio;
    }

    @Test
    public void favouritesAndHistoryListDeleteAndClear() {
        LocalDataManager.getInstance().addCollect(track(0));
        MusicCollectActivity collect = Robolectric.buildActivity(MusicCollectActivity.class).setup().get();
        assertEquals(1, collect.adapter.getItemCount());
        ((RecyclerView) collect.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.btn_item_menu).performClick();
        idleMainLooper(50, MILLISECONDS);
        MusicLocalJobTest.tapMenuEntry(collect.getString(R.string.text_detele_continue));
        MusicLocalJobTest.confirm();
        assertEquals(0, collect.adapter.getItemCount());
        assertEquals(View.VISIBLE, collect.emptyView.getVisibility());

        for (int i = 0; i < 2; i++) {
            MusicPlayerService.audioList.add(track(i));
        }
        MusicFixture.service.startPlay(0);
        idleMainLooper(50, MILLISECONDS);
        MusicFixture.service.startPlay(1);
        idleMainLooper(50, MILLISECONDS);
        MusicHistroyActivity history = Robolectric.buildActivity(MusicHistroyActivity.class).setup().get();
        assertEquals(2, history.adapter.getItemCount());
        assertEquals(2, ((AudioBean) history.adapter.getData().get(0)).getAudioId());
        history.findViewById(R.id.btn_clean).performClick();
        idleMainLooper(50, MILLISECONDS);
        MusicLocalJobTest.confirm();
        assertEquals(0, history.adapter.getItemCount());
    }
}
