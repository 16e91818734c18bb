/*
 * Loads lyrics from text by parsing it on the I/O scheduler and delivering the result to an
 * ActionHandler on the Android main thread.
 */
package app.rx;

import android.text.TextUtils;

import app.task.dispatch.ActionHandler;
import lyric.BaseLrcTask;
import lyric.LyricsCallbackAction;
import lyric.LyricsParser;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class RxTextLoader extends BaseLrcTask {
    @Override
    public final void loadLyrics(String str, ActionHandler actionHandler) {
        // Empty or null input clears the handler's lyrics at once, without starting a parse.
        if (TextUtils.isEmpty(str)) {
            actionHandler.setLyrics(null);
            return;
        }
        // Cancels any earlier load first, so a slower previous parse cannot overwrite the lyrics
        // of the latest request.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
            this.subscription = null;
        }
        this.subscription = Observable.just(str).map(new LyricsParser(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LyricsCallbackAction(actionHandler));
    }
}
