package com.yr.videoplayer.module.music.bean;

import com.music.player.lib.bean.AudioBean;

/** An audio item of the app's lists (local scan, album asset, search hit). */
public class AudioInfo extends AudioBean {
}
