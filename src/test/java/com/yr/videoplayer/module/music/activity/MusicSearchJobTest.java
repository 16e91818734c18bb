package com.yr.videoplayer.module.music.activity;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.MusicFixture;
import com.yr.videoplayer.module.music.bean.SearchResultInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import app.api.ApiConstants;
import app.music.floating.LocalDataManager;

/**
 * A matching keyword lists the stand-in's hits page by page, a hit plays and can be
 * collected, the keyword is kept and can be cleared; no match shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicSearchJobTest {
    @Before
    public void setUp() throws Exception {
        MusicFixture.setUp();
    }

    @Test
    public void searchesPagesPlaysCollectsAndKeepsKeywords() throws Exception {
        for (String name : MusicFixture.NAMES) {
            MusicFixture.media(ApiConstants.baseUrl + "/music/file?name=" + URLEncoder.encode(name, "UTF-8"));
        }
        MusicSearchActivity activity = Robolectric.buildActivity(MusicSearchActivity.class).setup().get();
        activity.searchInput.setText("mp3");
        activity.findViewById(R.id.music_btn_search).performClick();
        MusicFixture.await(() -> activity.adapter.getItemCount() == 2);
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(1, activity.resultCount);

        RecyclerView list = (RecyclerView) activity.contentView;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MusicFixture.await(() -> MusicFixture.service.isPlaying());
        SearchResultInfo hit = (SearchResultInfo) activity.adapter.getData().get(0);
        assertEquals(hit.getAudio_id(), MusicFixture.service.getCurrentAudio().getAudioId());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_item_menu).performClick();
        idleMainLooper(50, MILLISECONDS);
        MusicLocalJobTest.tapMenuEntry("收藏");
        assertTrue(LocalDataManager.getInstance().isCollected(hit.getAudio_id()));

        activity.findViewById(R.id.music_btn_remove).performClick();
        idleMainLooper(50, MILLISECONDS);
        MusicLocalJobTest.confirm();
        assertEquals(0, activity.resultCount);

        activity.searchInput.setText("zzz");
        activity.findViewById(R.id.music_btn_search).performClick();
        MusicFixture.await(() -> activity.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
    }
}
