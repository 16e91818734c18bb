package com.yr.videoplayer.module.music.activity;

import android.widget.TextView;

import com.yr.videoplayer.module.music.utils.AudioInfoCache;
import com.yr.videoplayer.module.music.utils.FileUtils;

/**
 * Shows "position/total" on the update screen's time label. holder.target must be a
 * VersionUpdateActivity whose progressText is bound, because it is not null-checked.
 */
public final class VersionTimeTextTask implements Runnable {
    public final AudioInfoCache holder;
    public final long position;
    public final long total;

    public VersionTimeTextTask(AudioInfoCache holder, long position, long total) {
        this.holder = holder;
        this.position = position;
        this.total = total;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView timeText = ((VersionUpdateActivity) this.holder.target).progressText;
        timeText.setText(FileUtils.getInstance().formatFileSize(this.position) + "/" + FileUtils.getInstance().formatFileSize(this.total));
    }
}
