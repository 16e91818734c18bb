/*
 * Runnable whose run does one of many jobs chosen by taskType, each casting target to its own type
 * and using value as its integer argument. Codes 2 to 12 each call sendLossNotification with 0,
 * value and null on an ad object held by target. Codes 0 and 1 refresh the music player screen, 13
 * checks whether an ad deep link opened, 14 updates the small jukebox view from a play status, and
 * any other code queues and saves the ad cache.
 */
package com.yr.videoplayer.module.music.activity;

import android.animation.Animator;
import android.util.Log;
import android.widget.ImageView;

import com.bytedance.sdk.component.utils.v_2;
import com.music.player.lib.view.MusicJukeBoxViewSmall;

import app.ads.AdHolder;
import app.ads.AppInitializer;
import app.ads.BannerAdHolder;
import app.ads.BannerLossNotifier;
import app.ads.ChainLossNotifier;
import ads.FeedLossNotifier;
import app.ads.GdtNativeAd2;
import app.ads.GdtNativeAd;
import app.ads.NativeBiddingAd;
import app.ads.NativeLossNotifier;
import app.ads.PortraitLossNotifier;
import callback.PlayerCallback;
import app.data.AdModel;
import app.download.AppLinkChecker;
import ad.layout.EventReporter;
import app.hook.AppLinkUtils;
import app.recent.AdCacheStore;
import app.recent.AdCacheTask;
import app.recent.AdSdkHolder;
import app.ads2.CacheMapPersister;
import app.ads2.DownloadManagerHolder;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class MusicUiUpdateTask implements Runnable {
    /**
     * Fixed at construction; picks the branch in run.
     */
    public final int taskType;
    public final Object target;
    /**
     * Meaning depends on taskType: a progress value, a play status, a remaining check count or the
     * loss notification argument.
     */
    public final int value;

    public MusicUiUpdateTask(Object target, int value, int taskType) {
        this.taskType = taskType; this.target = target;
        this.value = value;

    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 10:
                ((PortraitLossNotifier) target).ad.sendLossNotification(0, value, null);
                return;
            case 11:
                ((FeedLossNotifier) target).notifier.sendLossNotification(0, value, null);
                return;

            case 12:
                ((ChainLossNotifier) target).ad.sendLossNotification(0, value, null);
                return;

            case 3:
                ((GdtNativeAd) target).nativeAd.sendLossNotification(0, value, null);
                return;

            case 1:
                // Code 1 hands value to the player activity's progress refresh.
                MusicPlayerActivity.refreshProgress((MusicPlayerActivity) this.target, this.value);
                return;

            case 0:
                PlayerStatusListener statusListener = (PlayerStatusListener) this.target;
                // Code 0 reaches the player activity through the status listener's PlayerCallback
                // and passes value as the new play state.
                MusicPlayerActivity controller2 = (MusicPlayerActivity) ((PlayerCallback) statusListener.callback).activity;
                MusicPlayerActivity.refreshPlayState(controller2, -1, this.value, true);
                return;
            case 13:
                AdModel adModel = (AdModel) target;
                // When the deep link opened, the success event is reported with deeplink_source 1
                // if the model came from a deep link and 2 otherwise.
                if (AppLinkUtils.isDeepLinkOpened(adModel.openUrl)) {
                    JSONObject jsonData = new JSONObject();
                    try {
                        if (!adModel.fromDeepLink) {
                            jsonData.putOpt("deeplink_source", 2);
                        } else {
                            jsonData.putOpt("deeplink_source", 1);
                        }
                    } catch (JSONException jSONException) {
                        // A JSONException from putOpt is passed to v_2.b, and the event is still
                        // reported with whatever was added.
                        v_2.b(jSONException);
                    }
                    EventReporter.reportEvent("deeplink_success_2", jsonData, adModel);
                } else {
                    int checkCount = this.value;
                    // Otherwise another check is scheduled with one less; a value of 3 schedules a
                    // check with 2.
                    AppLinkChecker.scheduleLinkCheck(adModel, checkCount - 1);
                }
                return;

            case 4:
                ((GdtNativeAd2) this.target).nativeAd.sendLossNotification(0, this.value, null);
                return;

            case 6:
                ((BannerAdHolder) target).bannerView.sendLossNotification(0, value, null);
                return;

            case 8:
                ((NativeLossNotifier) target).notifier.sendLossNotification(0, value, null);
                return;
            case 5:
                ((NativeBiddingAd) this.target).expressView.sendLossNotification(0, this.value, null);
                return;

            case 9:
                ((AppInitializer) target).ad.sendLossNotification(0, value, null);
                return;

            case 2:
                ((BannerLossNotifier) target).notifier.sendLossNotification(0, value, null);
                return;

            case 7:
                ((AdHolder) target).nativeAd.sendLossNotification(0, value, null);
                return;

            case 14:
                MusicJukeBoxViewSmall musicJukeBoxViewSmall = (MusicJukeBoxViewSmall) this.target;
                int playStatus = this.value;
                // Status 0 stops rotation, 1 pauses the animator, 2 or 3 start rotation, -1 clears
                // the cover and stops rotation, and 4 only clears the playing flag; any other
                // value changes nothing.
                if (playStatus == 0) {
                    String str = "MusicJukeBoxViewSmall";
                    Log.d(str, "update，播放器停止");
                    musicJukeBoxViewSmall.playing = false;
                    musicJukeBoxViewSmall.stopRotate(true);

                } else if (1 == playStatus) {
                    String str2 = "MusicJukeBoxViewSmall";
                    Log.d(str2, "update，播放器暂停");
                    musicJukeBoxViewSmall.playing = false;
                    Animator animator = musicJukeBoxViewSmall.animator;
                    if (animator != null) {
                        // Pause leaves the animator in place, unlike the stop branches, which call
                        // stopRotate.
                        animator.pause();
                    }

                } else if (2 == playStatus || 3 == playStatus) {
                    String str3 = "MusicJukeBoxViewSmall";
                    Log.d(str3, "update，播放器开始");
                    musicJukeBoxViewSmall.playing = true;
                    musicJukeBoxViewSmall.startRotate();

                } else if (-1 == playStatus) {
                    String str4 = "MusicJukeBoxViewSmall";
                    Log.d(str4, "update，播放器销毁");
                    musicJukeBoxViewSmall.playing = false;
                    ImageView imageView = musicJukeBoxViewSmall.coverView;
                    if (imageView != null) {
                        // Resource id 0 clears the cover image.
                        imageView.setImageResource(0);
                    }
                    musicJukeBoxViewSmall.stopRotate(true);

                } else if (4 == playStatus) {
                    String str5 = "MusicJukeBoxViewSmall";
                    Log.d(str5, "update，播放器收到无效播放地址");
                    musicJukeBoxViewSmall.playing = false;
                }
                break;
            default:
                try {
                    AdCacheStore adCacheStore = AdSdkHolder.cacheInstance;
                    // If the cache holder is null this throws, and the catch below passes the
                    // exception to v_2.b, so nothing is queued or saved.
                    Objects.requireNonNull(adCacheStore);
                    DownloadManagerHolder.instance.execute(new AdCacheTask(adCacheStore, 0), true);
                    ConcurrentHashMap concurrentHashMap = adCacheStore.cache;
                    // The cache map is saved only when it exists and has entries.
                    if (concurrentHashMap != null && !concurrentHashMap.isEmpty()) {
                        CacheMapPersister.saveCache((CacheMapPersister) this.target, concurrentHashMap, this.value);
                    }
                } catch (Exception exception) {
                    v_2.b(exception);
                }
        }

    }
}
