/*
 * Runs one of many unrelated small jobs, chosen by the kind code fixed at construction, against
 * the object held in target. Each case casts target to the type that kind expects, so a mismatched
 * pair throws ClassCastException. Most cases update an activity, dialog or view; others read media
 * through content resolvers, flush identifier counters, report ad events or unregister receivers.
 * The single-Activity constructor sets kind 4 and also serves the lifecycle methods, which forward
 * to the f_2 in target until onDestroyView clears it. Kind 20 re-posts itself on each run.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.iplayer.base.BaseController;
import com.android.iplayer.base.BasePlayer;
import com.bytedance.sdk.component.utils.v_2;
import com.gyf.immersionbar.OSUtils;
import com.gyf.immersionbar.f_2;
import com.hjq.toast.Toaster;
import com.jiajunhui.xapp.medialoader.MediaLoader;
import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.view.MusicViewPager;
import com.music.player.lib.view.dialog.MusicPlayerListDialog;
import com.ss.android.socialbase.downloader.downloader.qp;
import com.tfq.localvideo.R;
import com.yr.videoplayer.main.Activity_Main;
import com.yr.videoplayer.main.Activity_Splash;
import com.yr.videoplayer.main.fragment.Fm_Page_Fm;
import com.yr.videoplayer.module.music.activity.MusicAlbumActivity;
import com.yr.videoplayer.module.music.activity.MusicPlayerActivity;
import com.yr.videoplayer.module.photo.Activity_PhotoList;
import com.yr.videoplayer.module.photo.Activity_PhotoScan;
import com.yr.videoplayer.module.photo.bean.CheckedPhotoBean;
import com.yr.videoplayer.module.photo.bean.VideoInfo;
import com.yr.videoplayer.module.photo.tool.Activity_ImageCropV2;
import com.yr.videoplayer.module.photo.tool.Activity_ImageGrid;
import com.yr.videoplayer.module.tool.activity.Activity_Clock;
import com.yr.videoplayer.module.video.activity.Activity_VideoList;

import monitor.AppContextHolder;
import monitor.HttpUploader;
import common.BiddingAd;
import app.download.AppLinkChecker;
import app.download.LinkCheckCallback;
import app.ads.UiRunnable;
import app.task.dispatch.ActionHandler;
import download.DownloadTask;
import ad.layout.EventReporter;
import identifier.IdentifierStats;
import install.AdAction;
import install.InstallReceiverManager;
import app.data.AdModel;
import monitor.DownloadMonitor;
import app.music.floating.MusicController;
import playback.ProgressTracker;
import player.ProgressListener;
import app.sd.FileScanCallback;
import settings.AdDownloadHelper;
import app.splash.DelayedStartTask;
import timer.ProgressTimer;
import util.DisplayUtils;
import app.click.UiHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.blur.BlurImageView;

public final class DispatchRunnable
    implements Runnable
{
  /**
   * Selects the case run() executes. Because it is final, an instance always does the same job;
   * values 0 to 28 have their own case, and any other value falls to the receiver-unregistering
   * default.
   */
  public final int kind;
  /**
   * The object the chosen case works on; its required type depends on kind (an Activity_Clock for
   * 20, a JSONObject for 16). Only onDestroyView reassigns it, to null.
   */
  public Object target;

  /**
   * Fields start as null, so the null test on target always passes here and an f_2 is built
   * whenever activity is non-null; a null activity leaves target null, making the lifecycle
   * methods and case 4 return without work.
   */
  public DispatchRunnable(Activity activity)
  {
    this.kind = 4;
    if ((activity != null) && ((f_2)this.target == null))
      this.target = new f_2(activity);
  }

  /**
   * Pairs a kind with its target with no check that the object's type matches what run() will cast
   * it to for that kind.
   */
  public DispatchRunnable(Object paramObject, int paramInt)
  {
    this.kind = paramInt;
    this.target = paramObject;
  }

  public void onResume()
  {
    f_2 fragmentation = (f_2)this.target;
    if (fragmentation != null)
    {
      fragmentation.k();
      // c() is the normal path; e() replaces it only when OSUtils.isEMUI3_x() is true and l is
      // set, f_3 is clear and h.h is set, all after k() has run.
      if (!OSUtils.isEMUI3_x())
      {
        fragmentation.c();
      }
      else if ((fragmentation.l) && (!fragmentation.f_3) && (fragmentation.h.h))
      {
        fragmentation.e();
      }
      else
      {
        fragmentation.c();
      }
      onViewCreated();
    }
  }

  /**
   * Reads everything it needs from target before dropping it: removes the object from the shared
   * list com.gyf.immersionbar.c.a.a when its a field is set, then, if g is set, calls h() on
   * parent e unless the parent's h.k is 4.
   */
  public void onDestroyView()
  {
    f_2 fragmentation = (f_2)this.target;
    if (fragmentation != null)
    {
      if (fragmentation.a != null)
      {
        ArrayList registered = com.gyf.immersionbar.c.a.a;
        if (registered != null)
          registered.remove(fragmentation);
      }
      if (fragmentation.g)
      {
        f_2 parent = fragmentation.e;
        if ((parent != null) && (parent.h.k != 4))
          parent.h();
      }
      fragmentation.l = false;
      // After this, onResume, onPause, onViewCreated and case 4 all see null and return at once.
      this.target = null;
    }
  }

  public void onPause()
  {
    f_2 fragmentation = (f_2)this.target;
    if (fragmentation != null)
    {
      fragmentation.k();
      // Work happens only when f_3 is clear, l is set and h is non-null; with OSUtils.isEMUI3_x()
      // true and h.i set, e() runs and the h() call below is skipped.
      if ((!fragmentation.f_3) && (fragmentation.l) && (fragmentation.h != null))
      {
        if ((OSUtils.isEMUI3_x()) && (fragmentation.h.i))
        {
          fragmentation.e();
          return;
        }
        if (fragmentation.h.k != 4)
          fragmentation.h();
      }
    }
  }

  public void onViewCreated()
  {
    f_2 fragmentation = (f_2)this.target;
    if ((fragmentation != null) && (fragmentation.l))
      fragmentation.h.getClass();
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
    // Clears the ClickGuard's locked flag.
    case 0:
      ((ClickGuard)this.target).locked = false;
      return;
    case 1:
    {
      // The flush happens only when the counter sum is positive, so an empty period neither writes
      // a row nor resets anything.
      int oaidTotal = IdentifierStats.oaidCalls + IdentifierStats.oaidSuccesses + IdentifierStats.oaidFailures + IdentifierStats.oaidErrors;
      int vaidErrors = IdentifierStats.vaidErrors;
      if (oaidTotal + vaidErrors + (IdentifierStats.vaidCalls + IdentifierStats.vaidSuccesses + IdentifierStats.vaidFailures + vaidErrors) + (IdentifierStats.aaidCalls + IdentifierStats.aaidSuccesses + IdentifierStats.aaidFailures + IdentifierStats.aaidErrors) > 0)
      {
        // Builds one row with three columns, each the formatted counts for one identifier type,
        // and bulk-inserts it; an insert exception is only logged.
        ContentValues[] valuesArray = new ContentValues[1];
        ContentValues values = new ContentValues();
        valuesArray[0] = values;
        values.put("oaid", IdentifierStats.formatStats((IdentifierStats)this.target, IdentifierStats.oaidCalls, IdentifierStats.oaidSuccesses, IdentifierStats.oaidFailures, IdentifierStats.oaidErrors));
        values.put("vaid", IdentifierStats.formatStats((IdentifierStats)this.target, IdentifierStats.vaidCalls, IdentifierStats.vaidSuccesses, IdentifierStats.vaidFailures, IdentifierStats.vaidErrors));
        values.put("aaid", IdentifierStats.formatStats((IdentifierStats)this.target, IdentifierStats.aaidCalls, IdentifierStats.aaidSuccesses, IdentifierStats.aaidFailures, IdentifierStats.aaidErrors));
        IdProviderClient client = IdentifierStats.providerClient;
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
        if (uri != null)
        {
          try
          {
            Log.d("VMS_SDK_DB", "insert:" + ((Context)client.context).getContentResolver().bulkInsert(uri, valuesArray));
          }
          catch (Exception e)
          {
            Log.e("VMS_SDK_DB", "return insert is error");
          }
        }
        // All twelve counters are reset after the insert attempt whether or not it succeeded, so
        // counts from a failed insert are not written again.
        IdentifierStats.aaidSuccesses = 0;
        IdentifierStats.aaidCalls = 0;
        IdentifierStats.vaidSuccesses = 0;
        IdentifierStats.vaidCalls = 0;
        IdentifierStats.oaidSuccesses = 0;
        IdentifierStats.oaidCalls = 0;
        IdentifierStats.aaidErrors = 0;
        IdentifierStats.aaidFailures = 0;
        IdentifierStats.vaidErrors = 0;
        IdentifierStats.vaidFailures = 0;
        IdentifierStats.oaidErrors = 0;
        IdentifierStats.oaidFailures = 0;
      }
      return;
    }
    case 2:
    {
      // Cancels the photo list's progress dialog if one exists.
      Dialog dialog = ((Activity_PhotoList)this.target).progressDialog;
      if (dialog != null)
        dialog.cancel();
      return;
    }
    case 3:
    {
      Activity_PhotoScan scan = (Activity_PhotoScan)this.target;
      // Rows come back ordered by date_modified ascending; each adds an unchecked CheckedPhotoBean
      // with path and display name to mediaList. Entries are appended, not replaced, so a second
      // run duplicates them.
      Cursor cursor = scan.getContentResolver().query(scan.mediaUri, null, null, null, "date_modified");
      if (cursor != null)
      {
        while (cursor.moveToNext())
        {
          String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
          String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
          try
          {
            cursor.getString(cursor.getColumnIndexOrThrow("duration"));
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
          CheckedPhotoBean bean = new CheckedPhotoBean();
          bean.set_name(name);
          bean.set_path(path);
          bean.set_check(false);
          scan.mediaList.add(bean);
        }
        // Message 1 is sent only when the query returned a cursor, so a null cursor leaves the
        // activity without notice.
        scan.callback.sendEmptyMessage(1);
        cursor.close();
      }
      return;
    }
    case 4:
    {
      f_2 fragmentation = (f_2)this.target;
      if ((fragmentation != null) && (fragmentation.getActivity() != null))
      {
        Activity activity = ((f_2)this.target).getActivity();
        new com.gyf.immersionbar.a_2(activity);
        throw null;
      }
      return;
    }
    case 5:
      ((MusicAlbumActivity)this.target).refreshLayout.setRefreshing(false);
      return;
    case 6:
      ((MusicPlayerActivity)this.target).controller.refresh();
      return;
    case 7:
    {
      BiddingAd ad = (BiddingAd)this.target;
      // The (int) cast drops any fractional part of the CPM, so 12.9 is sent as 12.
      ad.nativeAd.sendWinNotification((int)ad.getCpm());
      return;
    }
    case 8:
    {
      BlurImageView blurView = (BlurImageView)this.target;
      // Calls d() with the view's own d field.
      blurView.d(blurView.d);
      return;
    }
    case 9:
      ((Activity_ImageCropV2)this.target).updateOverlayLayout();
      return;
    case 10:
    {
      // The preview is reached through two wrappers: the UiRunnable's target is the ImageGridTask,
      // whose grid holds the view. A width of 0 means the view is not laid out yet, so nothing
      // changes.
      ImageView preview = ((app.widget.ImageGridTask)((app.ads.UiRunnable)this.target).target).grid.previewImage;
      int width = preview.getWidth();
      if (width > 0)
      {
        ViewGroup.LayoutParams layoutParams = preview.getLayoutParams();
        // Makes the preview square: a width of 320 px gives a height of 320 px.
        layoutParams.height = width;
        preview.setLayoutParams(layoutParams);
      }
      return;
    }
    case 11:
      ((Activity_ImageGrid)((app.ads.DispatchRunnable)this.target).target).progressBar.setVisibility(View.GONE);
      Toaster.show("\u56fe\u7247\u52a0\u8f7d\u5931\u8d25");
      return;
    case 12:
      ((app.widget.SpliceTask)this.target).activity.loadingDialog.dismiss();
      Toaster.show("\u4fdd\u5b58\u5931\u8d25");
      return;
    case 13:
      ((app.widget.SecondSpliceTask)this.target).activity.progressBar.setVisibility(View.GONE);
      Toaster.show("\u4fdd\u5b58\u5931\u8d25");
      return;
    case 14:
      ((app.widget.WatermarkTask)this.target).activity.progressBar.setVisibility(View.GONE);
      Toaster.show("\u4fdd\u5b58\u5931\u8d25");
      return;
    case 15:
      ((app.widget.WatermarkTask)this.target).activity.progressBar.setVisibility(View.GONE);
      Toaster.show("\u56fe\u7247\u52a0\u8f7d\u5931\u8d25");
      return;
    case 16:
    {
      JSONObject json = (JSONObject)this.target;
      // prepare() runs before the upload is built.
      AppContextHolder.instance.prepare();
      try
      {
        // If put fails, the error goes to v_2.b and the post still runs, without the upload_scene
        // tag.
        json.put("upload_scene", "direct");
      }
      catch (JSONException e)
      {
        v_2.b(e);
      }
      HttpUploader.post("https://apmplus.volces.com/apm/collect/crash", json.toString(), true);
      return;
    }
    case 17:
    {
      LinkCheckCallback task = (LinkCheckCallback)this.target;
      AdModel model = task.task;
      // The back-time limit is in seconds, default 3, giving 3000 ms. With the package active, a
      // start 2000 ms ago passes (3000 >= 2000) but 4000 ms ago does not; an inactive package
      // always passes.
      boolean active = AdDownloadHelper.isPackageActive(model.packageName);
      long timeLimit = AdDownloadHelper.getSettings(model).optInt("app_link_opt_back_time_limit", 3) * 1000;
      long startTime = task.startTime;
      if ((!active) || (timeLimit >= System.currentTimeMillis() - startTime))
      {
        // The overall timeout defaults to 300000 ms, five minutes; once exceeded only the timeout
        // event is sent and nothing more happens.
        long timeout = AdDownloadHelper.getSettings(model).optLong("app_link_check_timeout", 300000L);
        if (System.currentTimeMillis() - startTime > timeout)
        {
          EventReporter.sendEvent("deeplink_delay_timeout", null, model);
        }
        else
        {
          // Marks the model as delayed, reports it, signals success to the ActionHandler, then
          // schedules follow-up link checks, 10 by default.
          model.deepLinkDelayed = true;
          EventReporter.sendEvent("deeplink_delay_invoke", null, model);
          ((ActionHandler)((UiRunnable)task.listener.target).target).onResult(true);
          AppLinkChecker.scheduleLinkCheck(model, AdDownloadHelper.getSettings(model).optInt("app_link_check_count", 10));
        }
      }
      return;
    }
    case 18:
      ((Activity_Main)this.target).pageSwitching = false;
      return;
    case 19:
    {
      Activity_Splash splash = ((DelayedStartTask)this.target).splash;
      // Starting Activity_Main and then finishing the splash removes the splash from the back
      // stack.
      splash.startActivity(new Intent(splash, Activity_Main.class));
      splash.finish();
      return;
    }
    case 20:
    {
      Activity_Clock clock = (Activity_Clock)this.target;
      // There is no stop condition in run(), so the ticking ends only when this instance is
      // removed from mainHandler.
      clock.updateTime();
      // ticks once per second while posted
      clock.mainHandler.postDelayed(this, 1000L);
      return;
    }
    case 21:
    {
      // target is a ProgressTimer whose target is the ProgressTracker. Position and duration are
      // read once per tick and the same pair goes to every listener.
      ProgressTracker tracker = (ProgressTracker)((ProgressTimer)this.target).target;
      try
      {
        long position = tracker.progressSource.getCurrentPosition();
        long duration = tracker.progressSource.getDuration();
        BasePlayer player = tracker.player;
        if (player != null)
        {
          BaseController controller = player.a;
          if (controller != null)
          {
            Iterator iterator = controller.d.iterator();
            while (iterator.hasNext())
              ((ProgressListener)iterator.next()).onProgress(position, duration);
          }
        }
      }
      catch (Throwable e)
      {
        // Any Throwable, including one thrown by a listener, is printed and skips the remaining
        // listeners for this tick only.
        e.printStackTrace();
      }
      return;
    }
    case 22:
    {
      MusicViewPager pager = (MusicViewPager)this.target;
      // Resets the scroll state to 0 before repopulating the pages.
      pager.setScrollState(0);
      pager.populate();
      return;
    }
    case 23:
      // Starts loading files for the fragment's activity, handing results to a FileScanCallback
      // that holds this runnable and mode 1.
      MediaLoader.getLoader().loadFiles(((Fm_Page_Fm)this.target).getActivity(), new FileScanCallback(this, 1));
      return;
    case 24:
    {
      MusicPlayerListDialog dialog = (MusicPlayerListDialog)this.target;
      if (dialog.adapter != null)
      {
        // Works on a copy of the playlist and does nothing when the adapter is missing or the list
        // is null or empty.
        List list = MusicController.getInstance().getPlaylist();
        if ((list != null) && (list.size() > 0))
        {
          ArrayList<AudioBean> audioList = new ArrayList<>();
          audioList.addAll(list);
          AudioBean current = MusicController.getInstance().getCurrentAudio();
          if (current != null)
          {
            for (int i = 0; i < audioList.size(); i++)
            {
              // currentPosition changes only on an id match; if the current audio is absent, the
              // old position is kept and every item is deselected.
              if (current.getAudioId() == audioList.get(i).getAudioId())
              {
                dialog.currentPosition = i;
                audioList.get(i).setSelected(true);
              }
              else
              {
                audioList.get(i).setSelected(false);
              }
            }
          }
          Log.d("MusicPlayerListDialog", "currentPosition:" + dialog.currentPosition);
          dialog.adapter.setNewData(audioList);
          LinearLayoutManager layoutManager = dialog.layoutManager;
          if (layoutManager != null)
          {
            int position = dialog.currentPosition;
            // Scrolls the current item into view 43 dp from the list's top edge, converted to
            // pixels for this context.
            layoutManager.scrollToPositionWithOffset(position, DisplayUtils.getInstance().dpToPx(dialog.getContext(), 43.0F));
          }
          ((TextView)dialog.findViewById(R.id.view_item_title)).setText(String.format(dialog.getContext().getString(R.string.music_text_music_num), Integer.valueOf(audioList.size())));
        }
      }
      return;
    }
    case 25:
    {
      // target is a UiHandler whose target is the Activity_VideoList; the loading layout is hidden
      // either way.
      Activity_VideoList videoList = (Activity_VideoList)((UiHandler)this.target).target;
      videoList.loadingLayout.setVisibility(View.GONE);
      ArrayList videos = Activity_VideoList.videoList;
      if ((videos != null) && (videos.size() > 0))
      {
        // Reverses the shared static list in place, so every run flips the order again before the
        // adapter is set up.
        Collections.reverse(Activity_VideoList.videoList);
        videoList.setupAdapter();
        videoList.llNoData.setVisibility(View.GONE);
      }
      else
      {
        videoList.llNoData.setVisibility(View.VISIBLE);
      }
      return;
    }
    case 26:
    {
      // Replaces the shared static list first, so earlier results are gone even if the scan fails.
      Activity_VideoList videoList = (Activity_VideoList)this.target;
      try
      {
        Activity_VideoList.videoList = new ArrayList<>();
        String[] thumbColumns = { "_data", "video_id" };
        String[] videoColumns = { "_id", "_data", "title", "mime_type", "_display_name", "duration", "duration", "date_added", "_size" };
        Cursor cursor = videoList.managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoColumns, null, null, null);
        // A null cursor shows a toast and returns before message 0 is sent.
        if (cursor == null)
        {
          Toast.makeText(videoList, "\u6ca1\u6709\u627e\u5230\u53ef\u64ad\u653e\u89c6\u9891\u6587\u4ef6", Toast.LENGTH_SHORT).show();
          return;
        }
        if (cursor.moveToFirst())
        {
          do
          {
            VideoInfo info = new VideoInfo();
            int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            // Runs a separate thumbnail query per video, keyed by its _id.
            Cursor thumbCursor = videoList.managedQuery(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbColumns, "video_id=" + id, null, null);
            if (thumbCursor.moveToFirst())
              info.setThumbPath(thumbCursor.getString(thumbCursor.getColumnIndexOrThrow("_data")));
            info.setPath(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
            info.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
            info.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
            info.setMimeType(cursor.getString(cursor.getColumnIndexOrThrow("mime_type")));
            info.setDuration(cursor.getString(cursor.getColumnIndexOrThrow("duration")));
            info.setDate(cursor.getString(cursor.getColumnIndexOrThrow("date_added")));
            info.setSize(cursor.getString(cursor.getColumnIndexOrThrow("_size")));
            info.setType("not_ad");
            info.setFavorite(false);
            // Only paths that exist as regular files are kept; the rest are dropped.
            if ((info.getPath() != null) && (new File(info.getPath()).exists()) && (new File(info.getPath()).isFile()))
              Activity_VideoList.videoList.add(info);
          }
          while (cursor.moveToNext());
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      // Sent after the scan even when an exception cut it short, so the handler sees whatever was
      // collected.
      videoList.clickListener.sendEmptyMessage(0);
      return;
    }
    case 27:
    {
      DownloadTask task = (DownloadTask)this.target;
      try
      {
        // info is passed to iz() only when qz() returns true; any Throwable goes to v_2.b.
        if (task.info.qz())
          com.ss.android.socialbase.downloader.jc.f_2.iz(task.info);
      }
      catch (Throwable e)
      {
        v_2.b(e);
      }
      return;
    }
    case 28:
      ((AdAction)this.target).execute();
      return;
    default:
    {
      // Reached by every kind other than 0 to 28.
      com.ss.android.socialbase.downloader.f.b.iz("n", "registerDownloadReceiver tryUnRegisterTempAppInstallDownloadReceiver run inner");
      InstallReceiverManager manager = (InstallReceiverManager)this.target;
      // Holding the receiver's lock, this unregisters the receiver when its flag is set, stopping
      // the monitor only when the temp flag is also set.
      synchronized (manager.receiver)
      {
        try
        {
          if (InstallReceiverManager.receiverRegistered)
          {
            qp.nt().unregisterReceiver(manager.receiver);
            if (InstallReceiverManager.tempReceiverRegistered)
            {
              DownloadMonitor monitor = manager.monitor;
              if (monitor != null)
                monitor.stop();
            }
          }
        }
        catch (Exception e)
        {
          v_2.b(e);
        }
        // Both flags are cleared even when unregistering threw, so a failed unregister is not
        // tried again here.
        InstallReceiverManager.receiverRegistered = false;
        InstallReceiverManager.tempReceiverRegistered = false;
      }
      // The final unregisterDownloadReceiver call runs after the lock is released.
      com.ss.android.socialbase.downloader.f.b.iz("n", "registerDownloadReceiver unRegisterDownloadReceiver");
      ((InstallReceiverManager)this.target).unregisterDownloadReceiver();
      return;
    }
    }
  }
}
