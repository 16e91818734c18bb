/*
 * Sets up the application process at startup. onCreate stores the application and its context in
 * static fields, pre-initialises the analytics SDK with a channel read from the manifest, and then
 * calls initSdk. initSdk does nothing until the shared-preference flag no_first_open is true. Once
 * it is, initSdk builds the global ConfigManager from logging and UI options, resolves ad codes
 * from fields or string resources into a DevicePlanResult handed to ActionHandler, then starts
 * analytics, task dispatching and activity tracking, and the music player when the has_music
 * resource is true. Every method here reads appContext, so onCreate must run first.
 */
package com.yr.videoplayer.app;

import video.files.listeners.DevicePlanResult;

import app.ActionHandler;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.music.player.lib.service.MusicPlayerService;
import com.tfq.localvideo.R;
import com.umeng.commonsdk.UMConfigure;
import com.yr.videoplayer.module.music.activity.MusicPlayerActivity;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;

import config.ConfigManager;

import constants.ApiConstants;

import handler.DefaultTaskHandler;

import http.HttpUploader;

import lifecycle.ActivityTracker;
import lifecycle.LifecycleRegistry;

import logging.LogSwitch;

import media.LifecycleLogger;
import media.MediaHelper;
import media.MediaStoreHelper;
import media.MusicInitCallback;

import music.MusicManager;

import playback.PlaybackCallback;

import player.MusicPlayerBinder;

import ad.layout.EventReporter;

import service.ServiceConnectionHandler;

import setup.ConfigBuilder;

import task.TaskConfig;
import task.TaskDispatcher;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class App extends Application {
    /**
     * Set in onCreate before initSdk runs; initSdk registers the activity tracker on it.
     */
    public static App instance;
    /**
     * Set in onCreate from getApplicationContext; getChannel, initSdk and the getters dereference
     * it without a null check, so it must be set before any of them is called.
     */
    public static Context appContext;

    /**
     * Reads the UMENG_CHANNEL entry from the manifest's application meta-data. Returns "other"
     * when the entry is absent or the package lookup throws NameNotFoundException. onCreate and
     * initSdk both pass the result to the analytics SDK, and it also becomes realDevicePlan in the
     * ad config.
     */
    public static String getChannel() {
        try {
            ApplicationInfo appInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            return channel != null ? channel : "other";
        } catch (PackageManager.NameNotFoundException e) {
            return "other";
        }
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Each of these except channel and companyName starts null and is filled from a string
     * resource the first time initSdk or a getter finds it null or empty; the resolved value is
     * then kept in the field.
     */
    public String appId, csjId, appName, channel, umId, splashAdId, cqpAdId, feedAdId1, feedAdId2, feedAdId3, rewardAdId, bannerAdId, companyName;

    /**
     * Runs the SDK setup in a fixed order: config, ad config, analytics, tasks, lifecycle
     * tracking, then music. All of it sits behind the no_first_open check, so on a fresh install
     * nothing runs until that flag is stored as true and this method is called again.
     */
    public final void initSdk() {
        // Publishes the preferences on the static HttpUploader field, then reads the first-open
        // flag from that same object.
        HttpUploader.preferences = appContext.getSharedPreferences(ApiConstants.PREFS_NAME, Context.MODE_PRIVATE);
        // Third-party SDKs are only set up once the first-open flag has been stored
        if (HttpUploader.preferences.getBoolean("no_first_open", false)) {
            ConfigBuilder builder = new ConfigBuilder(this);
            // getBoolean returns a primitive, so logPrint is always "true" or "false". It is
            // stored under LOG_PRINT and read back through ConfigManager to set LogSwitch.enabled.
            String logPrint = String.valueOf(appContext.getResources().getBoolean(R.bool.APP_DEBUG_PRINT));
            ((LinkedHashMap) builder.options).put("LOG_PRINT", logPrint == null ? "0" : logPrint);
            ((LinkedHashMap) builder.options).put("animation_skip", "1");
            synchronized (builder) {
                // ConfigManager is built only once per process, and the builder's options reach it
                // only through this constructor. On a repeat call, the new builder's options are
                // therefore ignored and the first instance's values are read below.
                if (ConfigManager.instance == null) {
                    ConfigManager.instance = new ConfigManager(builder);
                }
                ConfigManager configManager = ConfigManager.instance;
                // parseBoolean yields true only for "true" in any letter case; any other stored
                // value, or the "false" default when the key is absent, turns logging off.
                LogSwitch.enabled = Boolean.parseBoolean((String) configManager.values.getOrDefault("LOG_PRINT", String.valueOf(false)));
                Toaster.init((App) builder.application);
                try {
                    // An empty value or "0" means no override, leaving AppUtils.defaultColor as it
                    // was.
                    String navigationBarColor = (String) ConfigManager.instance.values.getOrDefault("navigation_bar_color", "0");
                    if (!TextUtils.isEmpty(navigationBarColor) && !navigationBarColor.equals("0")) {
                        AppUtils.defaultColor = navigationBarColor;
                    }
                    String dialogLayout = (String) ConfigManager.instance.values.getOrDefault("dialog_layout", "0");
                    // Only all-digit strings are parsed, so "2" sets dialogStyle to 2 while "-1"
                    // or "abc" leave it unchanged. A digit string too long for an int makes
                    // parseInt throw, and the catch below then resets the colour.
                    if (dialogLayout.matches("[0-9]+")) {
                        AppUtils.dialogStyle = Integer.parseInt(dialogLayout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in the block resets the navigation colour to white, even if it
                    // was set just above.
                    AppUtils.defaultColor = "#FFFFFF";
                }
            }

            // Resolved before the ad config is built, because planType is taken from it.
            if (TextUtils.isEmpty(appName))
                appName = appContext.getResources().getString(R.string.app_name);
            String name = appName;
            String channelName = getChannel();
            // Carries the app name, channel, splash drawable id and ad codes to ActionHandler.
            // Here errorMsg holds this Application and errorCode holds the drawable id;
            // devicePlans gets a fresh map, presumably to receive putParam entries.
            DevicePlanResult adConfig = new DevicePlanResult(0);
            adConfig.devicePlans = new LinkedHashMap<>();
            adConfig.errorMsg = this;
            // A null or blank name becomes ""; otherwise the name is kept untrimmed. For example,
            // " Player " stays " Player ".
            adConfig.planType = name == null || name.trim().isEmpty() ? "" : name;
            adConfig.realDevicePlan = channelName.trim().isEmpty() ? "" : channelName;
            adConfig.errorCode = R.drawable.app_splash;
            if (TextUtils.isEmpty(csjId))
                csjId = appContext.getResources().getString(R.string.csjId);
            // Each ad code is resolved from its field or its resource before being put, so the
            // field keeps the resolved value for later reads.
            adConfig.putParam("CSJID", csjId);
            if (TextUtils.isEmpty(splashAdId))
                splashAdId = appContext.getResources().getString(R.string.csjIdSplash);
            adConfig.putParam("AD_CODE_SPLASH", splashAdId);
            if (TextUtils.isEmpty(cqpAdId))
                cqpAdId = appContext.getResources().getString(R.string.csjIdCQP);
            adConfig.putParam("AD_CODE_CQP", cqpAdId);
            if (TextUtils.isEmpty(rewardAdId))
                rewardAdId = appContext.getResources().getString(R.string.csjIdReward);
            adConfig.putParam("AD_CODE_REWARD", rewardAdId);
            // The feed codes go through their getters, which apply the same field-or-resource
            // fallback.
            adConfig.putParam("AD_CODE_FEED1", getFeedAdId1());
            adConfig.putParam("AD_CODE_FEED2", getFeedAdId2());
            adConfig.putParam("AD_CODE_FEED3", getFeedAdId3());
            if (TextUtils.isEmpty(bannerAdId))
                bannerAdId = appContext.getResources().getString(R.string.csjIdBanner);
            adConfig.putParam("AD_CODE_BANNER", bannerAdId);

            synchronized (adConfig) {
                // ActionHandler is created only when absent, so getValue and source below read the
                // config of the first call in this process.
                if (ActionHandler.instance == null) {
                    ActionHandler.instance = new ActionHandler(adConfig);
                }
                try {
                    // An extra value of "other" turns on EventReporter.defaultChannel. A cast
                    // failure here is only printed and setup continues.
                    if ((String) ActionHandler.getInstance().extra != null && ((String) ActionHandler.getInstance().extra).equals("other")) {
                        EventReporter.defaultChannel = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A CSJID of "0" skips ad setup with one log message. Otherwise, NO_AD parsed as
                // true skips it with another message. initAdSdk runs only when NO_AD is absent or
                // not "true".
                if (!ActionHandler.getInstance().getValue("CSJID").equals("0")) {
                    AppUtils.items = new ArrayList<>();
                    ActionHandler adManager = ActionHandler.getInstance();
                    if (!Boolean.parseBoolean((String) ((Map) adManager.source).getOrDefault("NO_AD", String.valueOf(false)))) {
                        EventReporter.log("初始化AD");
                        // initAdSdk is called on the local adConfig. That is the object held by
                        // ActionHandler only on the call that created the instance.
                        adConfig.initAdSdk();
                    } else {
                        EventReporter.log("未进行初始化AD");
                    }
                } else {
                    EventReporter.log("不初始化AD");
                }
            }

            MediaHelper.instance = new MediaHelper();

            if (TextUtils.isEmpty(umId))
                umId = appContext.getResources().getString(R.string.umId);
            // Full analytics initialisation follows the preInit in onCreate, using the same key
            // and channel; 1 and "" fill the SDK's device-type and push-secret arguments.
            UMConfigure.init(this, umId, getChannel(), 1, "");

            TaskConfig.getInstance().enabled = true;
            TaskDispatcher.getInstance().handler = new DefaultTaskHandler();

            // Checks, locks, then checks again, so only one tracker is created even if two threads
            // reach this point.
            if (ActivityTracker.instance == null) {
                synchronized (ActivityTracker.class) {
                    if (ActivityTracker.instance == null) {
                        ActivityTracker.instance = new ActivityTracker(0);
                    }
                }
            }
            ActivityTracker activityTracker = ActivityTracker.instance;
            // Uses the static instance rather than this; the two are the same object when called
            // from onCreate.
            Application application = instance;
            application.registerActivityLifecycleCallbacks(activityTracker);

            LifecycleRegistry.getInstance().logger = new LifecycleLogger();

            AudioInfoCache.getInstance();
            AudioInfoCache.enabled = true;

            // All music setup is skipped unless the has_music resource is true.
            if (appContext.getResources().getBoolean(R.bool.has_music)) {
                MusicManager.getInstance();
                Context applicationContext = getApplicationContext();
                MediaStoreHelper.getInstance().init(applicationContext);

                // Each setting from here on is first stored on MusicManager. It is copied onto the
                // service only when the binder answers a ping and holds a non-null service, so
                // while the service is unbound the values live only in MusicManager.
                MusicManager notificationManager = MusicManager.instance;
                notificationManager.notificationEnabled = true;
                MusicPlayerBinder notificationBinder = MusicManager.binder;
                if (notificationBinder != null && notificationBinder.pingBinder()) {
                    boolean notificationEnabled = notificationManager.notificationEnabled;
                    MusicPlayerService service = MusicManager.binder.service;
                    if (service != null) {
                        service.c = notificationEnabled;
                    }
                }

                MusicManager foregroundManager = MusicManager.instance;
                foregroundManager.foregroundEnabled = true;
                MusicPlayerBinder foregroundBinder = MusicManager.binder;
                if (foregroundBinder != null && foregroundBinder.pingBinder()) {
                    boolean foregroundEnabled = foregroundManager.foregroundEnabled;
                    MusicPlayerService service = MusicManager.binder.service;
                    if (service != null) {
                        service.b_4 = foregroundEnabled;
                    }
                }

                // Stores the player activity's canonical class name on MusicManager, for example
                // "com.yr.videoplayer.module.music.activity.MusicPlayerActivity". It is pushed to
                // the service's d field when a live service exists.
                MusicManager.playerActivityClassName = MusicPlayerActivity.class.getCanonicalName();
                MusicPlayerBinder activityBinder = MusicManager.binder;
                if (activityBinder != null && activityBinder.pingBinder()) {
                    String playerActivityClassName = MusicManager.playerActivityClassName;
                    MusicPlayerService service = MusicManager.binder.service;
                    if (service != null) {
                        service.d = playerActivityClassName;
                    }
                }

                MusicPlayerBinder pingBinder = MusicManager.binder;
                if (pingBinder != null) {
                    pingBinder.pingBinder();
                }

                // The new callback goes to MusicManager.instance.callback. When a live service
                // exists, it is also assigned to the static MusicPlayerService.s, which is shared
                // by every service object.
                PlaybackCallback playbackCallback = MusicManager.instance.callback = new PlaybackCallback();
                MusicPlayerBinder callbackBinder = MusicManager.binder;
                if (callbackBinder != null && callbackBinder.pingBinder()) {
                    MusicPlayerService service = MusicManager.binder.service;
                    if (service != null) {
                        MusicPlayerService.s = playbackCallback;
                    }
                }

                MusicManager musicManager = MusicManager.instance;
                Context context = appContext;
                MusicInitCallback initCallback = new MusicInitCallback();
                // The service is started and bound only for an Activity context, with initCallback
                // and the connection stored on MusicManager first; for any other context nothing
                // is started or bound.
                if (context != null && context instanceof Activity) {
                    musicManager.initCallback = initCallback;
                    // The same connection object is kept statically on MusicManager and passed to
                    // bindService with BIND_AUTO_CREATE.
                    MusicManager.connection = new ServiceConnectionHandler(musicManager, 1);
                    Intent intent = new Intent(context, MusicPlayerService.class);
                    context.startService(intent);
                    context.bindService(intent, MusicManager.connection, Context.BIND_AUTO_CREATE);
                } else {
                    new IllegalStateException("Must pass in Activity type Context!");
                }
            }
        }
    }

    /**
     * Sets instance and appContext before anything else, because getChannel and initSdk read them.
     * The analytics preInit then runs with umId, or its resource, before initSdk.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        if (TextUtils.isEmpty(umId))
            umId = appContext.getResources().getString(R.string.umId);
        UMConfigure.preInit(appContext, umId, getChannel());
        initSdk();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Returns appId, reading the appid resource only while the field is null or empty.
     */
    public final String getAppId() {
        if (TextUtils.isEmpty(appId))
            appId = appContext.getResources().getString(R.string.appid);
        return appId;
    }

    /**
     * The feed getters follow one rule: a null or empty field is replaced by its resource string
     * and returned. The resource is therefore read once, unless the resource itself is empty, in
     * which case it is read on every call.
     */
    public final String getFeedAdId1() {
        if (feedAdId1 == null || feedAdId1.isEmpty())
            feedAdId1 = appContext.getResources().getString(R.string.csjIdFeed1);
        return feedAdId1;
    }

    public final String getFeedAdId2() {
        if (feedAdId2 == null || feedAdId2.isEmpty())
            feedAdId2 = appContext.getResources().getString(R.string.csjIdFeed2);
        return feedAdId2;
    }

    public final String getFeedAdId3() {
        if (feedAdId3 == null || feedAdId3.isEmpty())
            feedAdId3 = appContext.getResources().getString(R.string.csjIdFeed3);
        return feedAdId3;
    }
}
