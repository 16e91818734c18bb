/*
 * Rx action that passes an emitted lyric list to a LyricsReceiver's setLyrics. It does nothing
 * when the receiver is null.
 */
package lyric;

import java.util.List;

import app.task.dispatch.LyricsReceiver;

import rx.functions.Action1;

public final class LyricsCallbackAction implements Action1 {
    public final LyricsReceiver callback;

    public LyricsCallbackAction(LyricsReceiver receiver) {
        this.callback = receiver;
    }

    @Override
    public final void call(Object value) {
        // Casts the untyped value to List; a non-list value throws ClassCastException.
        call((List) value);
    }

    public final void call(List<com.music.player.lib.bean.c> list) {
        LyricsReceiver receiver = this.callback;
        if (receiver != null) {
            receiver.setLyrics(list);
        }
    }
}
