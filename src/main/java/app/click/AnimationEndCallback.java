package app.click;

import android.view.View;
import android.widget.AdapterView;

import com.yr.videoplayer.module.photo.Activity_PhotoList;
import com.yr.videoplayer.module.photo.bean.PhotoInfo;

import app.file.BigPhotoDialog;

/**
 * Item tap of the photo list: shows the item full size in the big-photo dialog.
 */
public final class AnimationEndCallback implements AdapterView.OnItemClickListener {
    public final UiHandler handler;

    public AnimationEndCallback(UiHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Activity_PhotoList activity = (Activity_PhotoList) handler.target;
        new BigPhotoDialog(activity, ((PhotoInfo) activity.dataList.get(position)).getPath()).show();
    }
}
