/*
 * Applies one playback progress tick to the music player screen: the position and duration labels,
 * the lyric line to scroll to, and the alarm label. Every value is captured in the constructor, so
 * the task can be posted to the UI thread and run later without asking the player again.
 */
package com.yr.videoplayer.module.music.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.music.player.lib.bean.LrcRow;
import com.music.player.lib.view.MusicJukeBoxView;
import com.music.player.lib.view.MusicLrcView;
import com.tfq.localvideo.R;
import app.download.notification.AudioUrlResolver;

import java.util.ArrayList;

public final class PlaybackProgressTask implements Runnable {
    public final MusicPlayerActivity activity;
    /**
     * Milliseconds, as passed to formatTime; positionMs also selects the lyric line.
     */
    public final long positionMs;
    public final long durationMs;
    /**
     * Seconds; zero or less resets the alarm label, 1 to 3600 is shown as a time, and larger
     * values leave the label unchanged.
     */
    public final long alarmSeconds;

    public PlaybackProgressTask(MusicPlayerActivity musicPlayerActivity,long positionMs,long durationMs,long alarmSeconds) {
        this.activity = musicPlayerActivity;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.alarmSeconds = alarmSeconds;
    }

    @Override
    public final void run() {
        MusicPlayerActivity musicPlayerActivity = this.activity;
        // While the activity's seeking flag is set, and also for a negative position, the time
        // labels are not touched, but lyrics and alarm still update.
        if (!musicPlayerActivity.seeking) {
            long position = this.positionMs;
            if (position > -1) {
                TextView textView = musicPlayerActivity.positionText;
                if (textView != null) {
                    textView.setText(AudioUrlResolver.getInstance().formatTime(position));
                    musicPlayerActivity.durationText.setText(AudioUrlResolver.getInstance().formatTime(durationMs));
                }
            }
        }
        MusicJukeBoxView musicJukeBoxView = musicPlayerActivity.jukeBox;
        if (musicJukeBoxView != null) {
            MusicLrcView lrcView = musicJukeBoxView.lrcView;
            // Lyrics are matched only when loaded, non-empty and scrollState is 0; any other state
            // skips the scroll.
            if (lrcView != null && lrcView.lrcLoaded) {
                ArrayList rows = lrcView.lrcRows;
                if (rows != null && rows.size() > 0 && lrcView.scrollState == 0) {
                    // Find the lyric line whose time span contains the current time
                    int next;
                    for (int index = 0; index < lrcView.lrcRows.size(); index = next) {
                        LrcRow row = (LrcRow) lrcView.lrcRows.get(index);
                        next = index + 1;
                        LrcRow nextRow;
                        if (next == lrcView.lrcRows.size()) {
                            nextRow = null;
                        } else {
                            nextRow = (LrcRow) lrcView.lrcRows.get(next);
                        }
                        long rowTime = row.time;
                        // A row matches when the position is at or after its time and before
                        // the next row's time. The last row matches only strictly after its time.
                        // With rows at 0, 5000 and 9000, a position of 6000 picks index 1, 9500 picks
                        // index 2, and exactly 9000 picks none.
                        if (positionMs >= rowTime && nextRow != null && positionMs < nextRow.time || positionMs > rowTime && nextRow == null) {
                            // Stops at the first match; if no row matches, no scroll happens.
                            lrcView.scrollToLine(index, false);
                            break;
                        }
                    }
                }
            }
        }
        long alarm = this.alarmSeconds;
        // Resets the alarm label to its default icon, white text and default string.
        if (alarm <= 0) {
            if (musicPlayerActivity.alarmText != null) {
                Drawable drawable = musicPlayerActivity.getResources().getDrawable(R.drawable.ic_music_alarm_noimal);
                musicPlayerActivity.alarmText.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
                musicPlayerActivity.alarmText.setTextColor(Color.parseColor("#FFFFFF"));
                musicPlayerActivity.alarmText.setText(musicPlayerActivity.getString(R.string.text_music_alarm));
                return;
            }
            return;
        }
        if (alarm <= -1 || alarm > 3600) {
            return;
        }
        // formatTime takes milliseconds, so seconds are multiplied by 1000; 90 becomes 90000.
        String alarmTime = AudioUrlResolver.getInstance().formatTime(alarm * 1000);
        TextView textView2 = musicPlayerActivity.alarmText;
        if (textView2 != null) {
            textView2.setText(alarmTime);
        }
    }
}
