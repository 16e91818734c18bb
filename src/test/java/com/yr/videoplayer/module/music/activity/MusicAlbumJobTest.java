package com.yr.videoplayer.module.music.activity;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import androidx.recyclerview.widget.RecyclerView;

import com.music.player.lib.service.MusicPlayerService;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.MusicFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.api.ApiConstants;

/**
 * The album asset's songs are listed and play from the music API (the stand-in that
 * app.api.base points at): play all starts the first with its lyrics, next goes to the second,
 * and a tapped row plays.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicAlbumJobTest {
    @Test
    public void listsTheAssetAlbumAndPlaysItFromTheMusicApi() throws Exception {
        MusicFixture.setUp();
        File folder = MusicFixture.folder;
        Files.copy(new File(folder, "Alpha - One.lrc").toPath(), new File(folder, "album1.lrc").toPath());
        String[] urls = new String[2];
        for (int i = 0; i < 2; i++) {
            Files.copy(new File(folder, MusicFixture.NAMES[i]).toPath(), new File(folder, "album" + (i + 1) + ".mp3").toPath());
            urls[i] = ApiConstants.baseUrl + "/music/file?name=album" + (i + 1) + ".mp3";
            MusicFixture.media(urls[i]);
        }
        MusicAlbumActivity activity = Robolectric.buildActivity(MusicAlbumActivity.class).setup().get();
        assertEquals(2, activity.adapter.getItemCount());

        activity.findViewById(R.id.btn_play_all).performClick();
        MusicPlayerActivity player = Robolectric.buildActivity(MusicPlayerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        MusicFixture.await(() -> MusicFixture.service.isPlaying() && player.jukeBox.lrcView.lrcLoaded);
        assertEquals(DataSource.toDataSource(urls[0]), shadowOf(MusicPlayerService.mediaPlayer).getDataSource());
        try (InputStream in = new URL(urls[0]).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(folder, "album1.mp3").toPath()), in.readAllBytes());
        }
        assertEquals(3, player.jukeBox.lrcView.lrcRows.size());
        player.findViewById(R.id.music_btn_next).performClick();
        idleMainLooper(50, MILLISECONDS);
        assertEquals(DataSource.toDataSource(urls[1]), shadowOf(MusicPlayerService.mediaPlayer).getDataSource());

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idleMainLooper(50, MILLISECONDS);
        assertEquals(9001, MusicFixture.service.getCurrentAudio().getAudioId());
    }
}
