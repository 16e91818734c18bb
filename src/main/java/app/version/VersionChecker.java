package app.version;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.module.music.activity.VersionUpdateActivity;
import com.yr.videoplayer.module.music.bean.VersionInfo;
import com.yr.videoplayer.module.video.net.HttpClientHolder;
import com.yr.videoplayer.network.model.response.base.TfqBaseResult;

import java.io.File;
import java.io.IOException;

import app.api.ApiConstants;
import app.data.AdModel;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app update: update() asks the app's API for the newest version and, when it is newer than
 * the installed one, opens VersionUpdateActivity with it. The download itself is started by the
 * update screen's button (ClickDispatcher 4); running is set while it goes, listener is the
 * screen's DownloadCallback, and the file lands in downloadDir under fileName.
 */
public final class VersionChecker implements Callback {
    public static VersionChecker instance;
    public Object listener;
    public boolean running;
    public Object fileName;
    public String downloadDir;

    public static synchronized VersionChecker getInstance() {
        if (instance == null) {
            instance = new VersionChecker();
            File dir = App.getContext().getExternalFilesDir("download");
            if (dir != null) {
                instance.downloadDir = dir.getAbsolutePath();
            }
        }
        return instance;
    }

    /**
     * An empty url asks the app's API (the app.api.base setting, read here, else
     * ApiConstants.baseUrl). The answer arrives in onResponse.
     */
    public void update(String url) {
        if (TextUtils.isEmpty(url)) {
            url = System.getProperty("app.api.base", ApiConstants.baseUrl) + "/jwl/version/check";
        }
        Context context = App.getContext();
        HttpUrl httpUrl = HttpUrl.parse(url).newBuilder()
                .addQueryParameter("package", context.getPackageName())
                .addQueryParameter("version_code", String.valueOf(getVersionCode(context)))
                .build();
        HttpClientHolder.getClient().newCall(new Request.Builder().url(httpUrl).build()).enqueue(this);
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Only a higher version code counts as an update. */
    public static boolean isNewer(VersionInfo info, int installedCode) {
        return info != null && !TextUtils.isEmpty(info.getDown_url()) && info.getVersion_code() > installedCode;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("VersionChecker", "onFailure-->" + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body() != null ? response.body().string() : "";
        response.close();
        TfqBaseResult<VersionInfo> result;
        try {
            result = new Gson().fromJson(body, TypeToken.getParameterized(TfqBaseResult.class, VersionInfo.class).getType());
        } catch (RuntimeException e) {
            Log.d("VersionChecker", "parse-->" + e.getMessage());
            return;
        }
        if (result == null || result.getCode() == null || (result.getCode() != 200 && result.getCode() != 0)) {
            return;
        }
        final VersionInfo info = result.getData();
        final Context context = App.getContext();
        if (isNewer(info, getVersionCode(context))) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, VersionUpdateActivity.class);
                    intent.putExtra(VersionUpdateActivity.EXTRA_INFO, info);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * True when the file already in downloadDir is the package of this version, so it is offered
     * for install without downloading again.
     */
    public boolean isDownloaded(int versionCode) {
        if (TextUtils.isEmpty((String) fileName)) {
            return false;
        }
        File file = new File(downloadDir, (String) fileName);
        if (!file.isFile()) {
            return false;
        }
        PackageInfo info = App.getContext().getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
        return info != null && info.versionCode == versionCode;
    }

    /** Hands the package to the system installer through the app's FileProvider. */
    public void installApk(File file) {
        Context context = App.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Ad-download role: the dialog that offers to open an installed ad app. The ad SDK stand-ins
     * download no apps, so there is nothing to offer.
     */
    public static void showAppLinkDialog(AdModel adModel) {
    }
}
