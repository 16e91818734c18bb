package com.yr.videoplayer.module.music.activity;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import androidx.recyclerview.widget.RecyclerView;

import com.music.player.lib.bean.AudioBean;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.MusicFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J25: the album asset's songs are listed and a tapped one plays. */
@RunWith(RobolectricTestRunner.class)
public class MusicAlbumJobTest {
    @Test
    public void listsTheAssetAlbumAndPlaysATrack() throws Exception {
        MusicFixture.setUp();
        MusicAlbumActivity activity = Robolectric.buildActivity(MusicAlbumActivity.class).setup().get();
        assertEquals(2, activity.adapter.getItemCount());
        AudioBean second = (AudioBean) activity.adapter.getData().get(1);
        MusicFixture.media(second.getAudioPath());
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1).itemView.performClick();
        idleMainLooper(50, MILLISECONDS);
        assertEquals(second.getAudioId(), MusicFixture.service.getCurrentAudio().getAudioId());
    }
}
