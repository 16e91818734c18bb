/*
 * Presenter whose createTask override returns a new MusicDetailTask on each call and adds nothing
 * else.
 */
package music.presenter;

import com.yr.videoplayer.module.music.model.MusicDetailTask;
import com.yr.videoplayer.module.video.net.BaseNetTask;

import base.BasePresenter;

public final class SongListPresenter extends BasePresenter {

    @Override
    public final BaseNetTask createTask() {
        return new MusicDetailTask();
    }
}
