/*
 * Routes click events for many screens, dialogs and player views through one View.OnClickListener:
 * an integer mode picks a branch, and the target is cast to the type that branch expects. Most
 * branches just finish an activity or dismiss a dialog. The larger ones choose the previous or
 * next music track by play mode, build the playlist and sleep-timer dialogs, toggle favourites,
 * start or finish an app update download, toggle the video controller lock and forward stop or
 * completion actions from player status views. Some branches build new dispatchers, so the
 * dialogs' own buttons come back here under modes 21 and 22.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.iplayer.controller.VideoController;
import com.android.iplayer.widget.controls.ControWindowView;
import com.android.iplayer.widget.controls.ControlCompletionView;
import com.android.iplayer.widget.controls.ControlLoadingView;
import com.android.iplayer.widget.controls.ControlStatusView;
import com.google.gson.Gson;
import com.music.player.lib.adapter.MusicAlarmAdapter;
import com.music.player.lib.adapter.MusicPlayerListAdapter;
import com.music.player.lib.bean.AlarmOption;
import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.bean.MediaEvent;
import com.music.player.lib.model.MusicItemSpaceDecoration;
import com.music.player.lib.service.MusicPlayerService;
import com.music.player.lib.view.MusicJukeBoxViewSmall;
import com.music.player.lib.view.blur.widget.RuntimeBlurView;
import com.music.player.lib.view.dialog.MusicAlarmSettingDialog;
import com.music.player.lib.view.dialog.MusicPlayerListDialog;
import com.tfq.library.view.SlideDownView;
import com.tfq.localvideo.R;
import com.yr.videoplayer.main.activity.Activity_About;
import com.yr.videoplayer.main.activity.Activity_Tw;
import com.yr.videoplayer.main.activity.Activity_WebView;
import com.yr.videoplayer.module.encrypt.activity.Activity_Encryption;
import com.yr.videoplayer.module.music.activity.MusicAlbumActivity;
import com.yr.videoplayer.module.music.activity.MusicCollectActivity;
import com.yr.videoplayer.module.music.activity.MusicPlayerActivity;
import com.yr.videoplayer.module.music.activity.VersionUpdateActivity;
import com.yr.videoplayer.module.music.bean.AudioInfo;
import com.yr.videoplayer.module.music.bean.MusicParams;
import com.yr.videoplayer.module.music.bean.VersionInfo;
import com.yr.videoplayer.module.music.utils.DownloadCallback;
import com.yr.videoplayer.module.music.utils.FileUtils;
import com.yr.videoplayer.module.photo.PhotoOptionPw;
import com.yr.videoplayer.module.photo.tool.Activity_ImageCrop;
import com.yr.videoplayer.module.photo.tool.Activity_ImageCropV2;
import com.yr.videoplayer.module.photo.tool.Activity_ImageGrid;
import com.yr.videoplayer.module.photo.tool.Activity_ImageSplice;
import com.yr.videoplayer.module.photo.tool.Activity_ImageSplice2;
import com.yr.videoplayer.module.photo.tool.Activity_ImageWatermark;
import com.yr.videoplayer.module.sd.activity.SDCardActivity;
import com.yr.videoplayer.module.video.activity.Activity_VideoFilesList;
import com.yr.videoplayer.module.video.activity.Activity_VideoList;
import com.yr.videoplayer.module.video.net.HttpClientHolder;
import com.yr.videoplayer.module.video.widget.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Request;

import callbacks.AlarmClickListener;
import app.ad.config.CallbackDispatcher;
import com.android.iplayer.base.BaseController.Widget;
import app.download4.MultiTargetCallback;
import app.music.floating.LocalDataManager;
import app.music.floating.MusicController;
import app.pinyin.PinyinDialog;
import app.file.BigPhotoDialog;
import relay.EventRelay;
import app.image.ImageSpliceAdapter;
import app.floatwindow.AppState;
import app.task.dispatch.ActionHandler;
import app.version.VersionChecker;
import app.download.notification.AudioUrlResolver;

public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Selects the branch in onClick; values 0 to 28 have their own case, and any other value falls
    * to the default branch, which finishes an Activity_Encryption.
    */
   public final int mode;
   /**
    * Cast inside onClick to the type the mode expects, so a mode paired with the wrong target
    * throws ClassCastException on the first click.
    */
   public final Object target;

   /**
    * Adapter form: fixes the mode at 25 and keeps the adapter as the target.
    */
   public ClickDispatcher(com.yr.videoplayer.module.video.base.BaseAdapter adapter, BaseViewHolder holder) {
      this.mode = 25;
      this.target = adapter;
   }

   /**
    * General form; the caller is responsible for passing a target whose type matches the chosen
    * mode.
    */
   public ClickDispatcher(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      switch(this.mode) {
         case 0:
            ((PhotoOptionPw)this.target).close();
            return;
         case 1: {
            // Mode 1 serves several buttons of the album screen, so the clicked view id decides
            // the action.
            int id = v.getId();
            MusicAlbumActivity activity = (MusicAlbumActivity)this.target;
            if (id == R.id.music_btn_back) {
               activity.finish();
            } else if (id == R.id.btn_play_all) {
               // Play-all needs a non-null adapter with non-empty data; with an empty album the
               // click does nothing at all.
               if (activity.adapter != null && activity.adapter.getData() != null && ((ArrayList)activity.adapter.getData()).size() > 0) {
                  // Play index 0 is set before launching, so playback starts from the first track
                  // of the album list.
                  MusicController.getInstance().setPlayIndex(0);
                  ArrayList<AudioInfo> datas = (ArrayList<AudioInfo>)activity.adapter.getData();
                  long audioId = ((AudioInfo)datas.get(0)).getAudioId();
                  Context context = activity.getApplicationContext();
                  Intent intent = new Intent(context, com.yr.videoplayer.module.music.activity.MusicPlayerActivity.class);
                  MusicParams params = new MusicParams();
                  params.setAudioInfos(datas);
                  // The whole list travels as JSON inside MusicParams, and the first track's audio
                  // id is sent separately as the track to start with.
                  intent.putExtra("KEY_MUSIC_LIST", new Gson().toJson(params));
                  intent.putExtra("KEY_MUSIC_ID", audioId);
                  // The player is started from the application context rather than the activity,
                  // which Android only allows with FLAG_ACTIVITY_NEW_TASK set.
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  activity.getApplicationContext().startActivity(intent);
               }
            } else if (id == R.id.btn_play_model) {
               MusicController.getInstance().changePlayModel();
            }
            break;
         }
         case 2:
            ((MusicCollectActivity)this.target).finish();
            break;
         case 3: {
            int id = v.getId();
            // The play-model button is checked before the target is cast, so this action does not
            // depend on the player activity at all.
            if (id == R.id.music_btn_model) {
               MusicController.getInstance().changePlayModel();
            } else {
               final MusicPlayerActivity activity = (MusicPlayerActivity)this.target;

               if (id == R.id.music_btn_last) {
                  // Previous, play/pause and next all pass through the activity's guard first, so
                  // a click the guard rejects is dropped without effect.
                  if (activity.guard.isClickable()) {
                     // Stays -1 when the service binder is missing or dead, and that -1 is still
                     // handed to playAt below.
                     int currentIndex = -1;
                     MusicController.getInstance().getClass();
                     Binder binder = MusicController.binder;
                     // pingBinder confirms the service process is still alive before its state is
                     // read.
                     if (binder != null && binder.pingBinder()) {
                        MusicPlayerService remoteService = MusicController.binder.service;
                        if (remoteService != null) {
                           currentIndex = remoteService.playIndex;
                           // Previous track index depends on the play mode
                           if (MusicPlayerService.musicList != null && MusicPlayerService.musicList.size() > 0) {
                              // Modes 0 and 1 wrap: with 5 tracks at index 0 the result is 4. Mode
                              // 2 stops at the start, so index 0 stays 0. Mode 3 picks a random
                              // index up to the last position, 4.
                              switch (remoteService.playModel) {
                                 case 0:
                                    currentIndex--;
                                    if (currentIndex < 0) {
                                       currentIndex = MusicPlayerService.musicList.size() - 1;
                                    }
                                    break;
                                 case 1:
                                    currentIndex--;
                                    if (currentIndex < 0) {
                                       currentIndex = MusicPlayerService.musicList.size() - 1;
                                    }
                                    break;
                                 case 2:
                                    if (currentIndex - 1 > -1) {
                                       currentIndex--;
                                    }
                                    break;
                                 case 3:
                                    AudioUrlResolver resolver = AudioUrlResolver.getInstance();
                                    int last = MusicPlayerService.musicList.size() - 1;
                                    resolver.getClass();
                                    currentIndex = AudioUrlResolver.randomIndex(last);
                                    break;
                              }
                           }
                           Log.d("MusicPlayerService", "playLastIndex--LAST_INDEX:" + currentIndex + ",MODE:" + remoteService.playModel + ",CURRENT_INDEX：" + remoteService.playIndex);
                        }
                     }

                     // Runs even when no service was reachable, so playAt receives the unchanged
                     // -1 in that case.
                     MusicPlayerActivity.playAt(activity, currentIndex);
                  }
               } else if (id == R.id.music_btn_play_pause) {
                  if (activity.guard.isClickable()) {
                     MusicController.getInstance().playOrPause();
                  }
               } else if (id == R.id.music_btn_next) {
                  if (activity.guard.isClickable()) {
                     // As with the previous button, stays -1 unless a live service supplies the
                     // current index.
                     int nextIndex = -1;
                     MusicController.getInstance().getClass();
                     Binder binder = MusicController.binder;
                     if (binder != null && binder.pingBinder()) {
                        MusicPlayerService remoteService = MusicController.binder.service;
                        if (remoteService != null) {
                           nextIndex = remoteService.playIndex;
                           // Next track index depends on the play mode
                           if (MusicPlayerService.musicList != null && MusicPlayerService.musicList.size() > 0) {
                              // Modes 0 and 1 wrap: with 5 tracks at index 4 the result is 0. Mode
                              // 2 stops at the end, so 4 stays 4. Mode 3 draws a random index up
                              // to 4.
                              switch (remoteService.playModel) {
                                 case 0:
                                    if (nextIndex < MusicPlayerService.musicList.size() - 1) {
                                       nextIndex++;
                                    } else {
                                       nextIndex = 0;
                                    }
                                    break;
                                 case 1:
                                    if (nextIndex < MusicPlayerService.musicList.size() - 1) {
                                       nextIndex++;
                                    } else {
                                       nextIndex = 0;
                                    }
                                    break;
                                 case 2:
                                    if (MusicPlayerService.musicList.size() - 1 > nextIndex) {
                                       nextIndex++;
                                    }
                                    break;
                                 case 3:
                                    AudioUrlResolver resolver = AudioUrlResolver.getInstance();
                                    int last = MusicPlayerService.musicList.size() - 1;
                                    resolver.getClass();
                                    nextIndex = AudioUrlResolver.randomIndex(last);
                                    break;
                              }
                           }
                           Log.d("MusicPlayerService", "playNextIndex--NEWX_INDEX:" + nextIndex + ",MODE:" + remoteService.playModel + ",CURRENT_INDEX:" + remoteService.playIndex);
                        }
                     }

                     // Like the previous-track path, this plays whatever index was derived,
                     // including -1 when the service was unavailable.
                     MusicPlayerActivity.playAt(activity, nextIndex);
                  }
               } else if (id == R.id.music_btn_menu) {
                  // Playlist dialog: its views are configured after setContentView, because
                  // findViewById on the dialog needs the inflated layout.
                  MusicPlayerListDialog dialog = new MusicPlayerListDialog(activity, R.style.MusicButtomAnimationStyle);
                  dialog.initialPosition = 0;
                  dialog.setContentView(R.layout.music_dialog_player_list);
                  MusicController.getInstance().getClass();
                  // The dialog is registered with the music controller before it is shown.
                  MusicController.registerDialog(dialog);

                  View layout = dialog.findViewById(R.id.content_layout);
                  AudioUrlResolver.getInstance().getClass();
                  // Integer division comes before the multiply, so a 2001 px tall screen gives 400
                  // * 3 = 1200 px, from which 20 dp is then subtracted.
                  int maxHeight = activity.getResources().getDisplayMetrics().heightPixels / 5 * 3;
                  AudioUrlResolver.getInstance().getClass();
                  int maxHeight2 = maxHeight - AudioUrlResolver.dpToPx(activity, 20.0F);
                  layout.getLayoutParams().height = maxHeight2;
                  Window window = dialog.getWindow();
                  window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                  WindowManager.LayoutParams attributes = window.getAttributes();
                  WindowManager m = (WindowManager)dialog.getContext().getSystemService("window");
                  DisplayMetrics d = new DisplayMetrics();
                  m.getDefaultDisplay().getMetrics(d);
                  // -2 is WRAP_CONTENT and gravity 80 is Gravity.BOTTOM, so the dialog hugs its
                  // content and spans the full display width at the bottom.
                  attributes.height = -2;
                  attributes.width = m.getDefaultDisplay().getWidth();
                  attributes.gravity = 80;
                  RecyclerView view = dialog.findViewById(R.id.recycler_view);
                  view.setHasFixedSize(true);
                  Context context = dialog.getContext();
                  // Vertical (1), non-reversed list; the manager is kept on the dialog as well as
                  // set on the RecyclerView.
                  dialog.layoutManager = new LinearLayoutManager(context, 1, false);
                  view.setLayoutManager(dialog.layoutManager);
                  // The adapter starts with a null list; list item clicks go through a
                  // CallbackDispatcher in mode 9.
                  dialog.adapter = new MusicPlayerListAdapter(activity, null);
                  dialog.adapter.clickListener = new CallbackDispatcher(dialog, 9);
                  view.setAdapter(dialog.adapter);
                  View close = dialog.findViewById(R.id.btn_close);
                  // Mode 22 of this class simply dismisses the playlist dialog.
                  close.setOnClickListener(new ClickDispatcher(dialog, 22));
                  RuntimeBlurView blurView = dialog.findViewById(R.id.view_blur_layout);
                  // The blur layer is given the same fixed height as the content so the blur
                  // covers exactly the visible panel.
                  blurView.getLayoutParams().height = layout.getLayoutParams().height;
                  // Dismissal is reported through an EventRelay in mode 2 that holds this
                  // dispatcher.
                  dialog.dismissListener = new EventRelay(this, 2);
                  dialog.show();
               } else if (id == R.id.music_btn_alarm) {
                  // Sleep-timer dialog, sized and anchored the same way as the playlist dialog.
                  MusicAlarmSettingDialog dialog = new MusicAlarmSettingDialog(activity, R.style.MusicButtomAnimationStyle);
                  dialog.setContentView(R.layout.music_dialog_alarm_setting);
                  Window mWindow = dialog.getWindow();
                  mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                  WindowManager.LayoutParams attributes = mWindow.getAttributes();
                  WindowManager m = (WindowManager)dialog.getContext().getSystemService("window");
                  DisplayMetrics d = new DisplayMetrics();
                  m.getDefaultDisplay().getMetrics(d);
                  attributes.height = -2;
                  attributes.width = m.getDefaultDisplay().getWidth();
                  attributes.gravity = 80;
                  RecyclerView view = dialog.findViewById(R.id.recycler_view);
                  view.setHasFixedSize(true);
                  AudioUrlResolver.getInstance().getClass();
                  // 10 dp spacing between grid cells, converted to pixels for the item decoration.
                  int space = AudioUrlResolver.dpToPx(activity, 10.0F);
                  MusicItemSpaceDecoration decoration = new MusicItemSpaceDecoration();
                  decoration.spacing = space;
                  view.addItemDecoration(decoration);
                  Context context = dialog.getContext();
                  // Four columns laid out vertically (orientation 1), matching the four preset
                  // options added next.
                  view.setLayoutManager(new GridLayoutManager(context, 4, 1, false));
                  AudioUrlResolver.getInstance().getClass();
                  ArrayList<AlarmOption> options = new ArrayList();
                  // Four presets, labelled 10, 15, 30 and 60, with option ids 1 to 4.
                  options.add(new AlarmOption("10", 1));
                  options.add(new AlarmOption("15", 2));
                  options.add(new AlarmOption("30", 3));
                  options.add(new AlarmOption("60", 4));
                  dialog.adapter = new MusicAlarmAdapter(activity, options);
                  AudioUrlResolver.getInstance().getClass();
                  int maxWidth = activity.getResources().getDisplayMetrics().widthPixels;
                  AudioUrlResolver.getInstance().getClass();
                  // Width left after a 92 dp allowance, split across four cells: on a 1080 px wide
                  // screen the cell height is (1080 - dpToPx(92)) / 4.
                  dialog.adapter.itemHeight = (maxWidth - AudioUrlResolver.dpToPx(activity, 92.0F)) / 4;
                  dialog.adapter.clickListener = new AlarmClickListener(dialog);
                  view.setAdapter(dialog.adapter);
                  // One mode 21 dispatcher serves the close, close-now and cancel buttons; case 21
                  // tells them apart by id.
                  ClickDispatcher clickDispatcher = new ClickDispatcher(dialog, 21);
                  dialog.findViewById(R.id.view_btn_current_close).setOnClickListener(clickDispatcher);
                  dialog.findViewById(R.id.btn_close).setOnClickListener(clickDispatcher);
                  TextView view2 = dialog.findViewById(R.id.view_btn_cancel);
                  view2.setOnClickListener(clickDispatcher);
                  int alarmTime = MusicController.getInstance().getAlarmTime();
                  // The cancel button only makes sense when a timer is set, so a zero alarm time
                  // hides it.
                  if (alarmTime == 0) {
                     view2.setVisibility(View.GONE);
                  } else {
                     view2.setVisibility(View.VISIBLE);
                  }

                  // Both specs are size 0 with mode UNSPECIFIED, letting the content measure its
                  // natural height before the dialog is shown.
                  int w = View.MeasureSpec.makeMeasureSpec(0, 0);
                  int h = View.MeasureSpec.makeMeasureSpec(0, 0);
                  LinearLayout layout = dialog.findViewById(R.id.content_layout);
                  layout.measure(w, h);
                  RuntimeBlurView blurView = dialog.findViewById(R.id.view_blur_layout);
                  // The measured content height becomes the blur layer height, as the layout has
                  // not been laid out yet.
                  blurView.getLayoutParams().height = layout.getMeasuredHeight();
                  // Must be set before the dialog is used: case 21 only dismisses on close-now or
                  // cancel when this listener exists.
                  dialog.listener = new com.yr.videoplayer.module.music.activity.DelegatingListener(this, 0);
                  dialog.show();
               } else if (id == R.id.music_back) {
                  int defaultIndex = MusicPlayerActivity.defaultIndex;
                  // Back from the player hands control to the activity's own exit routine.
                  activity.exitPlayer();
               } else if (id == R.id.music_top_collect) {
                  // Favourite toggling needs a current media item; without one the click is
                  // ignored.
                  if (activity.jukeBox != null && activity.jukeBox.getCurrentMedia() != null) {
                     AudioBean audioBean = activity.jukeBox.getCurrentMedia();
                     // The button's selected state records whether the track is already a
                     // favourite, so a selected button means remove and an unselected one means
                     // add.
                     if (activity.collectButton.isSelected()) {
                        MusicController m = MusicController.getInstance();
                        long audioId = (long) audioBean.getAudioId();
                        m.getClass();
                        boolean ret = LocalDataManager.getInstance().removeCollect(audioId);
                        // The controller is refreshed whether or not the store changed, but the
                        // button state only flips when the store reports success.
                        m.refresh();
                        if (ret) {
                           activity.collectButton.setSelected(false);
                        }
                     } else {
                        MusicController m = MusicController.getInstance();
                        m.getClass();
                        boolean ret = LocalDataManager.getInstance().addCollect(audioBean);
                        m.refresh();
                        if (ret) {
                           activity.collectButton.setSelected(true);
                           MusicController.getInstance().getClass();
                           // A media event is broadcast only after a successful add, not after a
                           // removal.
                           MusicController.sendEvent(new MediaEvent());
                        }
                     }
                  }
               }
            }
            break;
         }
         case 4: {
            final VersionUpdateActivity activity = (VersionUpdateActivity)this.target;
            int id = v.getId();
            // Cancel and close both finish the update screen; other ids are handled only for the
            // next button carrying a VersionInfo tag.
            if (id != R.id.btn_cancel && id != R.id.btn_close) {
               if (id == R.id.btn_next && v.getTag() != null) {
                  VersionInfo info = (VersionInfo)v.getTag();
                  int flag = VersionUpdateActivity.updateFlag;
                  // A download URL without ".apk" in it is opened in a browser-capable app instead
                  // of being downloaded in-app.
                  if (!info.getDown_url().contains(".apk")) {
                     try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setData(Uri.parse(info.getDown_url()));
                        activity.startActivity(intent);
                     } catch (RuntimeException e) {
                        e.printStackTrace();
                     }
                  } else {
                     VersionChecker checker = VersionChecker.getInstance();
                     // A version already downloaded skips the network and reports the existing
                     // file as a success.
                     if (!checker.isDownloaded(info.getVersion_code())) {
                        // Switches the dialog to its progress layout and blocks outside touches
                        // and the action button while the download runs.
                        activity.infoLayout.setVisibility(View.GONE);
                        activity.buttonLayout.setVisibility(View.GONE);
                        activity.downloadLayout.setVisibility(View.VISIBLE);
                        activity.footerLayout.setVisibility(View.GONE);
                        activity.setFinishOnTouchOutside(false);
                        activity.actionButton.setEnabled(false);
                        activity.actionButton.setText(activity.getString(R.string.text_version_download_loading));
                        activity.statusText.setText(activity.getString(R.string.text_version_download_loading_tips));
                        VersionChecker instance = VersionChecker.getInstance();
                        String url = info.getDown_url();
                        DownloadCallback downloadCallback = (DownloadCallback)instance.listener;
                        // A download already in progress is not restarted; the listener receives
                        // error code 600 with a fixed message.
                        if (instance.running) {
                           if (downloadCallback != null) {
                              downloadCallback.onDownloadError(600, "\u6b63\u5728\u4e0b\u8f7d\u4e2d\uff0c\u8bf7\u7b49\u5f85\u4e0b\u8f7d\u5b8c\u6210");
                           }
                        } else {
                           instance.listener = downloadCallback;
                           if (TextUtils.isEmpty((String)instance.fileName)) {
                              FileUtils.getInstance().getClass();
                              // The file name is derived from the URL only when none has been
                              // stored yet.
                              instance.fileName = FileUtils.getFileName(url);
                           }
                           // Marked running before the request starts, so a second click during
                           // the download takes the error path above.
                           instance.running = true;
                           String dir = instance.downloadDir;
                           String fileName = (String)instance.fileName;
                           // This ActionHandler wraps the checker and its callback, and is passed
                           // to the network callback as its result handler.
                           ActionHandler handler = new ActionHandler(13, instance, downloadCallback, false);
                           HttpClientHolder.getInstance().getClass();
                           // The shared handler is created lazily on the main looper the first
                           // time any download starts.
                           if (HttpClientHolder.handler == null) {
                              Looper mainLooper = Looper.getMainLooper();
                              HttpClientHolder.handler = new Handler(mainLooper);
                           }
                           Request request = new Request.Builder().url(url).build();
                           // Fall back to the default download folder on external storage
                           if (TextUtils.isEmpty(dir)) {
                              StringBuilder builder = new StringBuilder();
                              builder.append(Environment.getExternalStorageDirectory().getAbsoluteFile());
                              String separator = File.separator;
                              builder.append(separator).append("iMusic").append(separator).append("Download");
                              dir = builder.append(separator).toString();
                           }
                           File file = new File(dir);
                           // The target directory is created, with parents, before the request is
                           // queued.
                           if (!file.exists()) {
                              file.mkdirs();
                           }
                           // Without a stored name, use the last path segment of the URL
                           if (TextUtils.isEmpty(fileName)) {
                              // For a URL ending in ".../files/app.apk" the name becomes
                              // "app.apk"; a URL with no separator is used whole.
                              if (!url.isEmpty()) {
                                 int lastIndexOf = url.lastIndexOf(File.separator);
                                 if (lastIndexOf != -1) {
                                    url = url.substring(lastIndexOf + 1);
                                 }
                              }
                              fileName = url;
                           }
                           // Flags an active download before the call is queued.
                           HttpClientHolder.downloading = true;
                           Call call = HttpClientHolder.getClient().newCall(request);
                           // The call's callback receives the handler, target directory and file
                           // name through these fields before enqueue starts the asynchronous
                           // request.
                           LocalDataManager callback = new LocalDataManager();
                           callback.prefs = handler;
                           callback.viewSizes = file;
                           callback.extra = fileName;
                           call.enqueue(callback);
                        }
                     } else {
                        String dir = checker.downloadDir;
                        String fileName = (String)checker.fileName;
                        // The stored directory and name locate the finished file that is passed to
                        // onDownloadSuccess.
                        File file = new File(dir, fileName);
                        DownloadCallback downloadCallback = (DownloadCallback)checker.listener;
                        if (downloadCallback != null) {
                           downloadCallback.onDownloadSuccess(file);
                        }
                     }
                  }
               }
            } else {
               activity.finish();
            }
            break;
         }
         case 5:
            ((BigPhotoDialog)this.target).dismiss();
            break;
         case 6:
            ((Activity_ImageCrop)this.target).finish();
            break;
         case 7:
            ((Activity_ImageCropV2)this.target).finish();
            break;
         case 8:
            ((Activity_ImageGrid)this.target).finish();
            break;
         case 9:
            ((Activity_ImageSplice)this.target).finish();
            break;
         case 10:
            ((Activity_ImageSplice2)this.target).finish();
            break;
         case 11:
            ((Activity_ImageWatermark)this.target).finish();
            break;
         case 12: {
            SlideDownView slideDownView = (SlideDownView)this.target;
            // Slides the view upward by one and a half of its height over its configured duration,
            // accelerating: a 200 px view moves to -300.
            slideDownView.animate().translationY(-slideDownView.getHeight() * 1.5F).setDuration((long)slideDownView.duration).setInterpolator(new AccelerateInterpolator()).start();
            break;
         }
         case 13: {
            ImageSpliceAdapter adapter = (ImageSpliceAdapter)this.target;
            // The add action only works when a delete listener is attached, and that listener's
            // target must be an Activity_ImageSplice2, which then opens the image picker.
            if (adapter.deleteListener != null) {
               MultiTargetCallback callback = adapter.deleteListener;
               callback.getClass();
               int code = Activity_ImageSplice2.DEFAULT_CODE;
               Activity_ImageSplice2 activity = (Activity_ImageSplice2)callback.target;
               activity.pickImages();
            }
            break;
         }
         case 14: {
            VideoController controller = (VideoController)this.target;
            // The hide timer is stopped so the controls are not auto-hidden mid-toggle.
            controller.stopHideTimer();
            controller.locked = !controller.locked;
            controller.setLocker(controller.locked);
            ((ImageView)controller.findViewById(R.id.controller_locker_ic)).setImageResource(controller.locked ? R.mipmap.ic_player_locker_true : R.mipmap.ic_player_locker_false);
            Toast.makeText(controller.getContext(), controller.locked ? controller.getContext().getResources().getString(R.string.player_locker_true) : controller.getContext().getResources().getString(R.string.player_locker_flase), Toast.LENGTH_SHORT).show();
            Iterator iterator;
            Widget listener;
            // Locking hides every control and dispatches state 11; unlocking shows each registered
            // widget again and dispatches state 10.
            if (controller.locked) {
               controller.hideAllControls(true);
               controller.dispatchState(11);
            } else {
               iterator = controller.controlWidgets.iterator();

               while(iterator.hasNext()) {
                  listener = (Widget)iterator.next();
                  listener.showControl(true);
               }

               controller.dispatchState(10);
            }
            break;
         }
         case 15: {
            SDCardActivity cardActivity = (SDCardActivity)this.target;
            // Back in the file browser finishes the screen when no path is set or the current
            // folder is the root; otherwise it moves up one level and reloads.
            if (cardActivity.path == null || cardActivity.rootDir.getAbsolutePath().equals(cardActivity.currentDir.getAbsolutePath())) {
               cardActivity.finish();
            } else {
               cardActivity.currentDir = cardActivity.currentDir.getParentFile();
               cardActivity.loadDirectory(cardActivity.currentDir);
            }
            break;
         }
         case 16: {
            MusicJukeBoxViewSmall view3 = (MusicJukeBoxViewSmall)this.target;
            // The tag must hold a Long audio id; it is passed on with position 0 to the item click
            // listener, if one is set.
            if (view3.getTag() != null) {
               long itemData = (Long)view3.getTag();
               if (view3.itemClickListener != null) {
                  view3.itemClickListener.onItemClick(v, 0, itemData);
               }
            }
            break;
         }
         case 17:
            ((Activity_About)this.target).finish();
            break;
         case 18:
            ((Activity_Tw)this.target).finish();
            break;
         case 19:
            ((Activity_WebView)this.target).finish();
            break;
         case 20:
            ((PinyinDialog)this.target).dismiss();
            break;
         case 21: {
            int id = v.getId();
            MusicAlarmSettingDialog dialog = (MusicAlarmSettingDialog)this.target;
            // Close dismisses unconditionally; close-now and cancel also require the listener and
            // pass it 5 or 0 after dismissing.
            if (id == R.id.btn_close) {
               dialog.dismiss();
            } else if (v.getId() == R.id.view_btn_current_close) {
               if (dialog.listener != null) {
                  dialog.dismiss();
                  dialog.listener.seekTo(5);
               }
            } else if (v.getId() == R.id.view_btn_cancel && dialog.listener != null) {
               dialog.dismiss();
               dialog.listener.seekTo(0);
            }
            break;
         }
         case 22:
            ((MusicPlayerListDialog)this.target).dismiss();
            break;
         case 23:
            ((Activity_VideoFilesList)this.target).finish();
            break;
         case 24:
            ((Activity_VideoList)this.target).finish();
            break;
         case 25: {
            com.yr.videoplayer.module.video.base.BaseAdapter adapter = (com.yr.videoplayer.module.video.base.BaseAdapter)this.target;
            adapter.getClass();
            break;
         }
         case 26: {
            int type = ControlCompletionView.defaultType;
            ActionHandler handler = ((ControlCompletionView)this.target).controller;
            // Modes 26 and 27 stop playback through the view's controller, and do nothing when no
            // controller is attached.
            if (handler != null) {
               handler.stopPlayback();
            }
            break;
         }
         case 27: {
            int type = ControlLoadingView.defaultType;
            ActionHandler handler = ((ControlLoadingView)this.target).controller;
            if (handler != null) {
               handler.stopPlayback();
            }
            break;
         }
         case 28: {
            ControlStatusView view2 = (ControlStatusView)this.target;
            // With a status listener, the view is routed through an EventRelay whose target must
            // be a ControWindowView, and that window's controller handles the action.
            if (view2.statusListener != null) {
               int curId = view2.status;
               EventRelay eventlistener = (EventRelay)view2.statusListener;
               eventlistener.getClass();
               int type = ControWindowView.defaultType;
               ControWindowView controWindowView = (ControWindowView)eventlistener.target;
               if (controWindowView.controller != null) {
                  // Status 1 marks the app state as initialized and stops playback; status 3 only
                  // stops; any other status does nothing here.
                  if (1 == curId) {
                     AppState.getInstance().initialized = true;
                     if (controWindowView.controller != null) {
                        controWindowView.controller.stopPlayback();
                     }
                  } else if (3 == curId) {
                     controWindowView.controller.stopPlayback();
                  }
               }
            } else if (view2.controller != null) {
               // Without a status listener, the view's own controller handles statuses 1 and 3 as
               // above and treats status 2 as playback completion.
               switch (view2.status) {
                  case 1:
                     AppState.getInstance().initialized = true;
                     view2.controller.stopPlayback();
                     break;
                  case 2:
                     view2.controller.onPlaybackCompleted();
                     break;
                  case 3:
                     view2.controller.stopPlayback();
               }
            }
            break;
         }
         default:
            ((Activity_Encryption)this.target).finish();
      }
   }
}
