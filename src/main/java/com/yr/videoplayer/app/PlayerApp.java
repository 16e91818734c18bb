/*
 * Sets up the application process: on creation it stores the singleton and application context,
 * pre-initializes the analytics SDK, runs initSdks, then logs the signing certificate's SHA1 and a
 * build summary. initSdks reads shared preferences and, only when the "no_first_open" flag is
 * true, builds the base configuration, the ad configuration from string resources, UI and
 * activity-tracking hooks and video looping. When the has_music resource is also true, it goes on
 * to configure the music player manager. Ad and analytics ids live in instance fields that are
 * filled lazily from string resources on first use, so the getters, onCreate and initSdks share
 * them. getChannel and the id getters dereference appContext, which onCreate assigns before
 * anything else uses it.
 */
package com.yr.videoplayer.app;

import ad.AdConfigBuilder;

import adlog.AdLog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;

import baseconfig.BaseConfig;

import binder.MusicPlayerBinder;

import com.hjq.toast.Toaster;
import com.music.player.lib.service.MusicPlayerService;
import com.tfq.localvideo.R;
import com.umeng.commonsdk.UMConfigure;
import com.yr.videoplayer.module.music.activity.MusicPlayerActivity;
import com.yr.videoplayer.module.music.utils.MusicUtils;
import com.yr.videoplayer.module.video.activity.VideoPlayerActivity;

import config.AppConfig;

import handlers.DefaultHandler;

import impl.ActivityManageImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import lifecycle.ActivityHub;
import lifecycle.ActivityTracker;

import logging.DebugLog;

import media.VideoPlayer;

import player.PlayerEventListener;
import player.PlayerHelper;
import player.PlayerSetup;
import player.ServiceBindCallback;

import sdk.AdConfig;
import sdk.BaseConfigBuilder;
import sdk.MusicPlayerManager;
import sdk.MusicServiceConnection;

import settings.AppSettings;

import signature.SignatureUtils;

import ui.UiConfig;
import ui.UiManager;

import utils.AppUtils;

import video.VideoPlayerManager;

public class PlayerApp extends Application {

    /**
     * Assigned in onCreate; being static, it lets other code reach the application object without
     * holding a Context.
     */
    public static PlayerApp instance;
    /**
     * Application context captured in onCreate; getChannel and the id getters read it, so it is
     * null until onCreate has run.
     */
    public static Context appContext;
    public String reservedId;
    /**
     * Ad and analytics ids; each stays null until a getter or initSdks fills it from the matching
     * string resource, and a value already non-empty is kept rather than reloaded.
     */
    public String umId;
    public String csjId;
    public String splashId;
    public String feed1Id;
    public String feed2Id;
    public String feed3Id;
    public String cqpId;
    public String bannerId;
    public String rewardId;


    public static Context getContext() {
        return appContext;
    }
    /**
     * Reads the UMENG_CHANNEL meta-data entry from the manifest and falls back to "other" when the
     * key is missing or the package lookup throws NameNotFoundException.
     */
    public static String getChannel() {
        try {
            String channel = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(),
                            PackageManager.GET_META_DATA).metaData
                    .getString("UMENG_CHANNEL");
            if (channel != null) {
                return channel;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "other";
    }
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // The analytics id is also checked in initSdks; the empty check here keeps any value
        // already stored in the field.
        if(TextUtils.isEmpty(umId)){
            umId = appContext.getResources().getString(R.string.umId);
        }
        // Pre-initialization runs on every launch, before initSdks, which may return before the
        // full analytics init.
        UMConfigure.preInit(appContext, umId, getChannel());
        initSdks();
        StringBuilder sb = new StringBuilder("sha1= ");
        String packageName = getPackageName();
        Signature[] signatures = null;
        ArrayList list = null;
        if (packageName != null) {
            //签名SHA1按算法名缓存
            HashMap cache = SignatureUtils.cache;
            if (cache.get("SHA1") != null) {
                list = (ArrayList) cache.get("SHA1");
            } else {
                list = new ArrayList<>();
                try {
                    try {
                        signatures = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
                    } catch (Exception e) {
                        DebugLog.log(e.toString());
                    }
                    // If getPackageInfo threw, signatures is still null here, the outer catch logs
                    // the error and list stays empty; that empty list is still cached under
                    // "SHA1".
                    int length = signatures.length;
                    for (int i = 0; i < length; i++) {
                        list.add(SignatureUtils.getSignatureHash(signatures[i], "SHA1"));
                    }
                } catch (Exception e) {
                    DebugLog.log(e.toString());
                }
                cache.put("SHA1", list);
            }
        }
        // Only the first signature's hash is logged, or an empty string when the list is empty.
        DebugLog.log(sb.append(list != null && list.size() != 0 ? (String) list.get(0) : "").toString());

        String appPackageName;
        try {
            // Any Throwable falls back to an empty package name so the build summary still prints.
            appPackageName = appContext.getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), 0).applicationInfo.packageName;
        } catch (Throwable e) {
            e.printStackTrace();
            appPackageName = "";
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("build \n")
                .append(appPackageName)
                .append("\n")
                .append(getChannel())
                .append("\n")
                .append(getCsjId())
                .append("\n")
                .append(appContext.getResources().getString(R.string.app_name))
                .append("\n")
                .append(AppUtils.getVersionName(appContext))
                .append("\n");
        String versionCode;
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            // getLongVersionCode exists only from API 28, so older SDKs use the int versionCode;
            // either way a code of 5 logs as "5".
            versionCode = Build.VERSION.SDK_INT < 28 ? "" + packageInfo.versionCode : "" + packageInfo.getLongVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Any lookup failure logs "1" as the version code.
            versionCode = "1";
        }
        sb2.append(versionCode)
                .append("\n");
        DebugLog.log(sb2.toString());

    }
    /**
     * Loads the id from resources on the first call with an empty field and returns the cached
     * value afterwards; used by onCreate's build log and by initSdks.
     */
    public final String getCsjId() {
        if(TextUtils.isEmpty(csjId)){
            csjId = appContext.getResources().getString(R.string.csjId);
        }
        return csjId;
    }
    /**
     * Same lazy pattern as getCsjId for the first feed id; the second and third feed getters below
     * repeat it with their own resources.
     */
    public final String getFeed1Id() {
        if(TextUtils.isEmpty(feed1Id)){
            feed1Id = appContext.getResources().getString(R.string.csjIdFeed1);
        }
        return feed1Id;
    }
    public final String getFeed2Id() {
        if(TextUtils.isEmpty(feed2Id)){
            feed2Id = appContext.getResources().getString(R.string.csjIdFeed2);
        }
        return feed2Id;
    }
    public final String getFeed3Id() {
        if(TextUtils.isEmpty(feed3Id)){
            feed3Id = appContext.getResources().getString(R.string.csjIdFeed3);
        }
        return feed3Id;
    }

    public final void initSdks(){
        // The static preferences field is set before the flag check, so it is available even when
        // the rest of this method is skipped.
        AppSettings.preferences = appContext.getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE);
        boolean noFirstOpen = AppSettings.preferences.getBoolean("no_first_open", false);
        // While "no_first_open" is absent or false, none of the setup below runs; on such a launch
        // the pre-init in onCreate is the only analytics call.
        if(!noFirstOpen){
            return;
        }
        //初始化基础配置
        BaseConfigBuilder appVConfig = new BaseConfigBuilder(PlayerApp.this);
        String logPrint = String.valueOf(AppConfig.DEBUG);
        ((LinkedHashMap) appVConfig.params).put("LOG_PRINT", logPrint == null ? "0" : logPrint);
        ((LinkedHashMap) appVConfig.params).put("animation_skip", "1");
        synchronized (appVConfig) {
            // Only the first call creates BaseConfig.instance; later calls keep the existing
            // instance and the params built above are not applied.
            if (BaseConfig.instance == null) {
                BaseConfig.instance = new BaseConfig(appVConfig);
            }
            BaseConfig baseConfig = BaseConfig.instance;
            // logEnabled is true only when LOG_PRINT parses as "true" ignoring case; any other
            // value or a missing key gives false.
            AppUtils.logEnabled = Boolean.parseBoolean((String) baseConfig.params.getOrDefault("LOG_PRINT", String.valueOf(false)));
            Toaster.init((PlayerApp) appVConfig.application);
            try {
                String navigationBarColor = (String) BaseConfig.instance.params.getOrDefault("navigation_bar_color", "0");
                // A missing key or "0" leaves the current navigation bar color; an exception
                // anywhere in this block sets it to white instead.
                if (!TextUtils.isEmpty(navigationBarColor) && !navigationBarColor.equals("0")) {
                    AppSettings.navigationBarColor = navigationBarColor;
                }
                String dialogLayout = (String) BaseConfig.instance.params.getOrDefault("dialog_layout", "0");
                if (dialogLayout.matches("[0-9]*")) {
                    Integer.parseInt(dialogLayout);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppSettings.navigationBarColor = "#FFFFFF";
            }
        }
        //初始化AD
        String adCode = AppConfig.AD_CODE;
        String qd = getChannel();
        AdConfigBuilder adVConfig = new AdConfigBuilder(0);
        adVConfig.params = new LinkedHashMap<>();
        adVConfig.application = this;
        // A null or blank ad code and a blank channel are both normalized to empty strings.
        adVConfig.appCode = adCode == null || adCode.trim().isEmpty() ? "" : adCode;
        adVConfig.channel = qd.trim().isEmpty() ? "" : qd;
        adVConfig.splashRes = R.drawable.app_splash;
        // Each put stores an id under the key the ad layer reads back through getParam; ids
        // already held in fields are reused, the rest are read from resources.
        adVConfig.put("CSJID", getCsjId());
        if(TextUtils.isEmpty(splashId)){
            splashId = appContext.getResources().getString(R.string.csjIdSplash);
        }
        adVConfig.put("AD_CODE_SPLASH", splashId);
        if(TextUtils.isEmpty(cqpId)){
            cqpId = appContext.getResources().getString(R.string.csjIdCQP);
        }
        adVConfig.put("AD_CODE_CQP", cqpId);
        if(TextUtils.isEmpty(rewardId)){
            rewardId = appContext.getResources().getString(R.string.csjIdReward);
        }
        adVConfig.put("AD_CODE_REWARD", rewardId);
        adVConfig.put("AD_CODE_FEED1", getFeed1Id());
        adVConfig.put("AD_CODE_FEED2", getFeed2Id());
        adVConfig.put("AD_CODE_FEED3", getFeed3Id());
        if(TextUtils.isEmpty(bannerId)){
            bannerId = appContext.getResources().getString(R.string.csjIdBanner);
        }
        adVConfig.put("AD_CODE_BANNER", bannerId);
        synchronized (adVConfig) {
            // As with BaseConfig, an existing AdConfig.instance is kept, so this builder's values
            // only take effect the first time.
            if (AdConfig.instance == null) {
                AdConfig.instance = new AdConfig(adVConfig);
            }
            try {
                // Marks the fallback channel that getChannel returns when the manifest has no
                // channel entry.
                if ((String) AdConfig.getInstance().channel != null && ((String) AdConfig.getInstance().channel).equals("other")) {
                    AdLog.isOtherChannel = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Ads are initialized only when CSJID is not "0" and NO_AD does not parse as true;
            // each of the three outcomes writes its own log line.
            if (!AdConfig.getInstance().getParam("CSJID").equals("0")) {
                DebugLog.adList = new ArrayList<>();
                AdConfig adConfig = AdConfig.getInstance();
                if (!Boolean.parseBoolean((String) ((Map) adConfig.params).getOrDefault("NO_AD", String.valueOf(false)))) {
                    AdLog.log("\u521d\u59cb\u5316AD");
                    adVConfig.initAd();
                } else {
                    AdLog.log("\u672a\u8fdb\u884c\u521d\u59cb\u5316AD");
                }
            } else {
                AdLog.log("\u4e0d\u521d\u59cb\u5316AD");
            }
        }
        PlayerHelper.instance = new PlayerHelper();
        //初始化UM
        if(TextUtils.isEmpty(umId)){
            umId = appContext.getResources().getString(R.string.umId);
        }
        // The full init passes AppConfig.CHANNEL rather than getChannel, unlike the pre-init in
        // onCreate.
        UMConfigure.init(PlayerApp.this, umId, AppConfig.CHANNEL, 1, "");

        UiConfig.getInstance().enabled = true;
        UiManager.getInstance().handler = new DefaultHandler();

        //初始化ActivityStatusMgr
        if (ActivityTracker.instance == null) {
            // Double-checked creation under the class lock, so concurrent callers share one
            // tracker, which is then registered for lifecycle callbacks.
            synchronized (ActivityTracker.class) {
                if (ActivityTracker.instance == null) {
                    ActivityTracker.instance = new ActivityTracker(0);
                }
            }
        }
        ActivityTracker activityTracker = ActivityTracker.instance;
        instance.registerActivityLifecycleCallbacks(activityTracker);
        ActivityHub.getInstance().manager = new ActivityManageImpl();
        MusicUtils.getInstance();
        MusicUtils.enabled = true;

        //初始化视频播放控制组件
        VideoPlayerManager.getInstance().loop = true;
        VideoPlayer videoPlayer = VideoPlayerManager.player;
        if (videoPlayer != null) {
            MediaPlayer mediaPlayer = videoPlayer.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(true);
            }
            VideoPlayerManager.getInstance();
        }
        VideoPlayerManager.playerActivityClass = VideoPlayerActivity.class.getCanonicalName();

        //初始化音乐播放控制组件
        boolean hasMusic = appContext.getResources().getBoolean(R.bool.has_music);
        // With has_music false the method ends here, so no music-player settings or service
        // binding happen.
        if(!hasMusic){
            return;
        }
        //初始化MusicPlayer control
        MusicPlayerManager.getInstance();
        PlayerSetup.getInstance().init(getApplicationContext());

        MusicPlayerManager notificationManager = MusicPlayerManager.instance;
        notificationManager.notificationEnabled = true;
        Binder binder = MusicPlayerManager.binder;
        // Each setting below is first written to MusicPlayerManager and copied to the service only
        // when the binder answers pingBinder and holds a service; otherwise it stays on the
        // manager alone.
        if (binder != null && binder.pingBinder()) {
            MusicPlayerBinder musicBinder = MusicPlayerManager.binder;
            MusicPlayerService service = musicBinder.service;
            if (service != null) {
                service.notificationEnabled = notificationManager.notificationEnabled;
            }
        }

        MusicPlayerManager lockScreenManager = MusicPlayerManager.instance;
        lockScreenManager.lockScreenEnabled = true;
        binder = MusicPlayerManager.binder;
        if (binder != null && binder.pingBinder()) {
            MusicPlayerBinder musicBinder = MusicPlayerManager.binder;
            MusicPlayerService service = musicBinder.service;
            if (service != null) {
                service.lockScreenEnabled = lockScreenManager.lockScreenEnabled;
            }
        }

        MusicPlayerManager.playerActivityClass = MusicPlayerActivity.class.getCanonicalName();
        binder = MusicPlayerManager.binder;
        if (binder != null && binder.pingBinder()) {
            MusicPlayerBinder musicBinder = MusicPlayerManager.binder;
            MusicPlayerService service = musicBinder.service;
            if (service != null) {
                service.playerActivityClass = MusicPlayerManager.playerActivityClass;
            }
        }

        PlayerEventListener eventListener = MusicPlayerManager.instance.eventListener = new PlayerEventListener();
        binder = MusicPlayerManager.binder;
        if (binder != null && binder.pingBinder()) {
            MusicPlayerService service = MusicPlayerManager.binder.service;
            if (service != null) {
                // The listener goes into a static field of the service class, not onto the bound
                // service instance.
                MusicPlayerService.eventListener = eventListener;
            }
        }

        //绑定音乐播放服务
        MusicPlayerManager musicPlayerManager = MusicPlayerManager.instance;
        Context context = appContext;
        ServiceBindCallback bindCallback = new ServiceBindCallback();
        // Binding first starts the service, then binds with BIND_AUTO_CREATE, and is attempted
        // only when the context is an Activity.
        if (context != null && context instanceof Activity) {
            musicPlayerManager.bindCallback = bindCallback;
            MusicPlayerManager.serviceConnection = new MusicServiceConnection(musicPlayerManager, 0);
            Intent intent = new Intent(context, MusicPlayerService.class);
            context.startService(intent);
            context.bindService(intent, MusicPlayerManager.serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            new IllegalStateException("Must pass in Activity type Context!");
        }
    }
}
