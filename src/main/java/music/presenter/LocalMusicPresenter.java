/*
 * Presenter whose only behaviour is a createTask override that returns a new SubscriptionTask on
 * each call.
 */
package music.presenter;

import com.yr.videoplayer.module.music.model.SubscriptionTask;
import com.yr.videoplayer.module.video.net.BaseNetTask;

import base.BasePresenter;

public final class LocalMusicPresenter extends BasePresenter {

    @Override
    public final BaseNetTask createTask() {
        return new SubscriptionTask();
    }

}
