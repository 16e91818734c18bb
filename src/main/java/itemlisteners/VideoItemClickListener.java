package itemlisteners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yr.videoplayer.module.encrypt.adapter.EncryptVideoAdapter;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Video;
import com.yr.videoplayer.module.photo.bean.VideoInfo;
import com.yr.videoplayer.module.video.activity.VideoPlayerActivity;

/**
 * A tap on a hidden video plays it.
 */
public final class VideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final Fm_Encrypt_Video fragment;
    public final EncryptVideoAdapter adapter;

    public VideoItemClickListener(Fm_Encrypt_Video fragment, EncryptVideoAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        VideoInfo info = (VideoInfo) adapter.getData().get(position);
        Intent intent = new Intent(fragment.getActivity(), VideoPlayerActivity.class);
        intent.putExtra("file_path", info.getPath());
        intent.putExtra("title", info.getDisplayName());
        fragment.startActivity(intent);
    }
}
