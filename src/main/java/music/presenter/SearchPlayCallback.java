/*
 * Handles the response to a request for one search result's playable data, and then plays that
 * song. On success it copies the play URL and cover into the chosen result row, builds an
 * AudioInfo from the response, and, when the player service binder is alive, moves the song to the
 * head of the service's static queue and starts it. The search screen's error display and
 * play-state refresh give the feedback, and nothing is done while the view is missing or the
 * activity is finishing.
 */
package music.presenter;

import android.os.Binder;
import android.text.TextUtils;
import android.widget.Toast;

import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.service.MusicPlayerService;
import com.yr.videoplayer.module.music.activity.MusicSearchActivity;
import com.yr.videoplayer.module.music.bean.AudioInfo;
import com.yr.videoplayer.module.music.bean.ResultData;
import com.yr.videoplayer.module.music.bean.SearchMusicAnchor;
import com.yr.videoplayer.module.music.bean.SearchMusicData;
import com.yr.videoplayer.module.music.bean.SearchResultInfo;
import com.yr.videoplayer.module.video.net.DataCallback;

import app.music.floating.MusicController;

import java.util.ArrayList;

public final class SearchPlayCallback extends DataCallback {

    public final SearchPresenter owner;
    /**
     * The search row being played; onSuccess writes the album image and source into it, so the
     * adapter redraw shows them.
     */
    public final SearchResultInfo resultInfo;

    public SearchPlayCallback(SearchPresenter owner, int position, SearchResultInfo resultInfo) {
        this.owner = owner;
        this.resultInfo = resultInfo;
    }

    @Override
    public final void onError(int code, String msg) {
        if (owner.view != null && owner.view.get() != null)
            ((MusicSearchActivity) owner.view.get()).showError(msg);
    }

    @Override
    public final void onSuccess(Object result) {
        ResultData data = (ResultData) result;
        if (owner.view == null || owner.view.get() == null || data.getData() == null)
            return;
        SearchMusicData musicData = (SearchMusicData) data.getData();
        MusicSearchActivity activity = (MusicSearchActivity) owner.view.get();
        if (activity.isFinishing())
            return;
        // With no play URL there is nothing to play, so a fixed toast is shown and neither the row
        // nor the queue changes.
        if (TextUtils.isEmpty(musicData.getPlay_url())) {
            Toast.makeText(activity, "\u6b64\u6b4c\u66f2\u5df2\u88ab\u4e0b\u67b6", Toast.LENGTH_SHORT).show();
            return;
        }
        SearchResultInfo info = resultInfo;
        info.setAlbum_img(musicData.getImg());
        info.setSource(musicData.getPlay_url());
        activity.adapter.notifyDataSetChanged();
        long audioId = info.getAudio_id();
        AudioBean audio = new AudioInfo();
        audio.setAudioId(audioId);
        audio.setAudioPath(musicData.getPlay_url());
        audio.setAudioName(musicData.getAudio_name());
        audio.setAudioAlbumName(musicData.getAlbum_name());
        audio.setAudioCover(musicData.getImg());
        audio.setNickname(musicData.getAuthor_name());
        audio.setAudioDurtion(musicData.getTimelength());
        audio.setAudioSize(musicData.getFilesize());
        // The cover image serves as the avatar fallback, and the first author's avatar replaces it
        // when the response lists any authors.
        audio.setAvatar(musicData.getImg());
        audio.setAudioHashKey(musicData.getHash());
        if (musicData.getAuthors() != null && musicData.getAuthors().size() > 0) {
            audio.setAvatar(((SearchMusicAnchor) musicData.getAuthors().get(0)).getAvatar());
        }
        MusicController.getInstance().setPlayMode(1);
        Binder binder = MusicController.binder;
        // Without a live binder or a service the queue is left alone, but the play state is still
        // refreshed below.
        if (binder != null && binder.pingBinder()) {
            MusicPlayerService service = MusicController.binder.service;
            if (service != null) {
                if (MusicPlayerService.audioList == null) {
                    MusicPlayerService.audioList = new ArrayList<>();
                }
                AudioBean current = service.getCurrentAudio();
                // put the song at the head of the queue and play it, unless it is already playing
                if (current == null || current.getAudioId() != audio.getAudioId()) {
                    if (MusicPlayerService.audioList.size() > 0) {
                        int index = -1;
                        // A linear search by audio id; for example, if the song sits at index 4,
                        // playback stops, the song is removed there and then re-added at index 0,
                        // so this path does not add a second copy.
                        for (int i = 0; i < MusicPlayerService.audioList.size(); i++) {
                            AudioBean queued = (AudioBean) MusicPlayerService.audioList.get(i);
                            if (audio.getAudioId() == queued.getAudioId()) {
                                index = i;
                                break;
                            }
                        }
                        if (index > -1) {
                            service.stopPlay();
                            MusicPlayerService.audioList.remove(index);
                        }
                    }
                    MusicPlayerService.audioList.add(0, audio);
                    service.startPlay(0);
                }
            }
        }
        activity.refreshPlayState();
    }
}
