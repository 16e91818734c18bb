/*
 * Presenter whose createTask override returns a new MusicRecommendTask on each call;
 * SearchPlayCallback reads its view.
 */
package music.presenter;

import com.yr.videoplayer.module.music.model.MusicRecommendTask;
import com.yr.videoplayer.module.video.net.BaseNetTask;

import base.BasePresenter;

public final class SearchPresenter extends BasePresenter {

    @Override
    public final BaseNetTask createTask() {
        return new MusicRecommendTask();
    }
}
