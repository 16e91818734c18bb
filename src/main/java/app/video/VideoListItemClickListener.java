/*
 * Opens the tapped video in VideoPlayerActivity and passes its path, its display name and its
 * index among the non-ad entries of the activity's shared cachedVideos list. The filtered copy is
 * built only to find that index and isn't passed to the player.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yr.videoplayer.module.photo.adapter.VideoListAdapter;
import com.yr.videoplayer.module.photo.bean.VideoInfo;
import com.yr.videoplayer.module.video.activity.Activity_VideoList;
import com.yr.videoplayer.module.video.activity.VideoPlayerActivity;

import java.util.ArrayList;

public final class VideoListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final Activity_VideoList activity;
    public final VideoListAdapter adapter;

    public VideoListItemClickListener(Activity_VideoList activity, VideoListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final Context finalContext = activity;
        ArrayList<VideoInfo> videoList = new ArrayList<>();
        int allVideoIndex = 0;
        // collect the playable (non-ad) entries
        for (int i2 = 0; i2 < Activity_VideoList.cachedVideos.size(); i2++) {
            VideoInfo videoInfo = (VideoInfo) Activity_VideoList.cachedVideos.get(i2);
            if ("not_ad".equals(videoInfo.getType())) {
                VideoInfo info = new VideoInfo();
                info.setPath(((VideoInfo) Activity_VideoList.cachedVideos.get(i2)).getPath());
                info.setDisplayName(((VideoInfo) Activity_VideoList.cachedVideos.get(i2)).getDisplayName());
                info.setTitle(((VideoInfo) Activity_VideoList.cachedVideos.get(i2)).getTitle());
                videoList.add(info);
            }
        }
        // The index is that of the first entry whose path equals the tapped row's path, and it
        // stays 0 when nothing matches. Example: cached [ad, A, ad, B] and a tap on B give the
        // list [A, B] and position 1.
        for (int i4 = 0; i4 < videoList.size(); i4++) {
            if (((VideoInfo) this.adapter.getData().get(position)).getPath().equals(((VideoInfo) videoList.get(i4)).getPath())) {
                allVideoIndex = i4;
                break;
            }
        }
        // Below API 26 the tap does nothing, and the list built above is discarded.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        Intent intent = new Intent(finalContext, VideoPlayerActivity.class);
        intent.putExtra("intent_type", "videoScan");
        intent.putExtra("file_path", ((VideoInfo) this.adapter.getData().get(position)).getPath());
        intent.putExtra("file_name", ((VideoInfo) this.adapter.getData().get(position)).getDisplayName());
        // position is the index in the filtered list, not the adapter position.
        intent.putExtra("position", allVideoIndex);
        finalContext.startActivity(intent);
    }
}
