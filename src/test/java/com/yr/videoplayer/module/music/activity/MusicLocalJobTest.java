package com.yr.videoplayer.module.music.activity;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.music.player.lib.service.MusicPlayerService;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.MusicFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The local list shows the host's two audio files; play-all plays one at random; the row menu deletes a row. */
@RunWith(RobolectricTestRunner.class)
public class MusicLocalJobTest {
    @Before
    public void setUp() throws Exception {
        MusicFixture.setUp();
    }

    static void tapMenuEntry(String title) {
        ViewGroup menu = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (title.contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                menu.getChildAt(i).performClick();
            }
        }
        idleMainLooper(50, MILLISECONDS);
    }

    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_submit).performClick();
        idleMainLooper(50, MILLISECONDS);
    }

    @Test
    public void listsPlaysAllAndDeletesARow() throws Exception {
        MusicLocalActivity activity = Robolectric.buildActivity(MusicLocalActivity.class).setup().get();
        MusicFixture.await(() -> activity.adapter.getItemCount() == 2);
        assertEquals(2, activity.adapter.getItemCount());

        activity.findViewById(R.id.btn_play_all).performClick();
        MusicFixture.await(() -> MusicFixture.service.isPlaying());
        assertTrue(MusicFixture.service.isPlaying());
        assertEquals(3, MusicFixture.service.playModel);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(MusicFixture.service.getCurrentAudio().getAudioId(), player.getLongExtra("KEY_MUSIC_ID", -1));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_item_menu).performClick();
        idleMainLooper(50, MILLISECONDS);
        tapMenuEntry(activity.getString(R.string.text_detele_continue));
        confirm();
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(2, MusicPlayerService.audioList.size());
    }
}
