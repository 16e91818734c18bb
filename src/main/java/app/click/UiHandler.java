/*
 * Routes messages by a fixed mode to one screen or component held in target, so target's class
 * must match the mode or the cast in handleMessage fails. The photo-scan and photo-list screens
 * get their grids built when code 1 arrives. Video and floating-window controls react to specific
 * message codes, and the gesture-verify screen moves on. The encrypted photo and video fragments
 * reload. Mode 3 instead forwards every message to a weakly held MessageCallback.
 */
package app.click;

import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.iplayer.controller.VideoController;
import com.android.iplayer.widget.controls.ControWindowView;
import com.yr.videoplayer.module.encrypt.activity.Activity_Encryption;
import com.yr.videoplayer.module.encrypt.activity.GestureEditActivity;
import com.yr.videoplayer.module.encrypt.activity.GestureVerifyActivity;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Photo;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Video;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;
import com.yr.videoplayer.module.photo.Activity_PhotoList;
import com.yr.videoplayer.module.photo.Activity_PhotoScan;
import com.yr.videoplayer.module.photo.bean.CheckedPhotoBean;
import com.yr.videoplayer.module.video.activity.Activity_VideoList;

import ads.DispatchRunnable;
import app.color.PhotoListAdapter;
import app.download.notification.CallbackDispatcher;
import app.file.FileUtil;
import app.hook.MessageCallback;
import app.task.dispatch.EncryptDatabaseHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

//按 mode 把消息分发给对应的页面处理
public final class UiHandler
    extends Handler
{

  public final Object target;
  public final int mode;

  /**
   * Without a Looper argument the handler binds to the calling thread's Looper, which must exist.
   */
  public UiHandler(Object target, int mode)
  {
    this.mode = mode;
    this.target = target;
  }

  //回调以弱引用持有
  public UiHandler(Looper looper, MessageCallback modeIn) {
    super(looper);
    this.mode = 3;
    this.target = new WeakReference<MessageCallback>((modeIn));
  }

  /**
   * adType is used directly as the dispatch mode, with the FrameLayout as target.
   */
  public UiHandler(FrameLayout adRootView, Looper looper, int adType)
  {
    super(looper);
    this.mode = adType;
    this.target = adRootView;
  }

  @Override
  public final void handleMessage(Message msg) {
    Object object = this.target;
    switch (this.mode) {
      case 3:
        // Once the callback has been collected, messages are silently dropped.
        MessageCallback callback = (MessageCallback)((WeakReference)object).get();
        if(callback != null && msg != null) {
          callback.onMessage(msg);
        }
        return;
      case 1:
        super.handleMessage(msg);
        // Only code 1 is acted on. The list is reversed in place, so every code-1 message flips
        // its order again.
        if(msg.what == 1) {
          Activity_PhotoScan activity = (Activity_PhotoScan)object;
          if(activity.mediaList != null && activity.mediaList.size() > 0) {
            activity.noDataLayout.setVisibility(View.GONE);
            Collections.reverse(activity.mediaList);
            activity.selectedList = new ArrayList();
            // The adapter's selection listener is a CallbackDispatcher built around this handler.
            activity.gridView.setAdapter(new PhotoGridAdapter(activity, activity.mediaList,activity.maxSelectCount,new CallbackDispatcher(this)));
          } else {
            activity.noDataLayout.setVisibility(View.VISIBLE);
          }

          // The progress dialog is dismissed whether or not any media was found.
          activity.progressDialog.dismiss();
        }
        return;

      case 0:
        super.handleMessage(msg);
        if(msg.what == 1) {
          Activity_PhotoList activity1 = (Activity_PhotoList)object;
          activity1.progressDialog.dismiss();
          if(activity1.dataList != null && activity1.dataList.size() > 0) {
            activity1.noDataLayout.setVisibility(View.GONE);

            Collections.reverse(activity1.dataList);

            // 屏幕宽高，每行三张图片
            int[] screenSize = new int[2];
            WindowManager windowManager = (WindowManager) activity1.getSystemService("window");
            screenSize[0] = windowManager.getDefaultDisplay().getWidth();
            screenSize[1] = windowManager.getDefaultDisplay().getHeight();
            // Each of three columns gets an equal share of the screen width; a 1080 px wide screen
            // gives 360 px cells.
            int imageWidth = screenSize[0] / 3;

            ArrayList<CheckedPhotoBean> paths = activity1.dataList;
            String source = activity1.type;AudioInfoCache listener = new AudioInfoCache(this, 1);
            PhotoListAdapter adapter = new PhotoListAdapter();

            adapter.itemSize = new Point(0,0);
            adapter.host = listener;
            adapter.context = activity1;
            adapter.items = paths;
            adapter.source = source;
            adapter.itemWidth = imageWidth;
            adapter.inflater = LayoutInflater.from(activity1);
            activity1.adapter = adapter;

            activity1.gridView.setAdapter(activity1.adapter);
            // Item clicks go to an AnimationEndCallback built around this handler.
            activity1.gridView.setOnItemClickListener(new AnimationEndCallback(this));
          } else {
            activity1.noDataLayout.setVisibility(View.VISIBLE);
          }
        }
        return;

      case 2:
        super.handleMessage(msg);
        int player = msg.what;
        VideoController videoController = (VideoController)object;
        // Code 11 always calls m(); code 10 calls m() only when b is 1, and then calls f(true).
        if (11 == player) {
          int duration = VideoController.A;
          videoController.m();
        } else if (10 == player) {
          if (videoController.b == 1) {
            videoController.m();
          }

          videoController.f(true);
        }
        return;

      case 4:
        // The message content is ignored; each message posts a DispatchRunnable to the activity's
        // UI thread.
        DispatchRunnable adRootView1 = new DispatchRunnable(this, 25);
        Activity_VideoList activity2 = (Activity_VideoList)object;
        activity2.runOnUiThread(adRootView1);
        return;

      case 5:
        super.handleMessage(msg);
        if(msg != null) {
          int what = msg.what;
          // Only code 20 reaches the window view.
          if(20 == what) {
            ControWindowView controWindowView = (ControWindowView) object;
            controWindowView.g(true);
          }
        }

        return;

      case 6:
        super.handleMessage(msg);
        if(msg.what == 1) {
          GestureVerifyActivity activity3 = (GestureVerifyActivity)object;
          // When no user id is cached locally, the stored pattern password is read from the
          // database and written back to local storage before continuing.
          String userId = FileUtil.loadSavedUserId(activity3);//本地缓存中没有时从数据库恢复
          if (TextUtils.isEmpty(userId)){
            String userPwd = EncryptDatabaseHelper.queryPassword(activity3.database);//从本地数据库加载图案密码
            FileUtil.saveUserPwd(activity3, userPwd);//然后再保存到本地缓存
          }
          String type = activity3.getIntent().getStringExtra("type");
          // The setting_upPwd type sends the user to GestureEditActivity to set a new pattern and
          // keeps this screen open. Any other type opens Activity_Encryption and finishes this
          // screen.
          if (!TextUtils.isEmpty(type) && "setting_upPwd".equals(type)){
            Intent intent = new Intent(activity3, GestureEditActivity.class);
            intent.putExtra("type", "setting_upPwd");// 重新设置
            activity3.startActivity(intent);
          }else {
            Intent intent = new Intent(activity3, Activity_Encryption.class);
            activity3.startActivity(intent);//进入加密隐藏受保护页面
            activity3.finish();
          }
        }

        return;

      // Any message triggers a photo reload, whatever its code.
      case 7:super.handleMessage(msg);
      Fm_Encrypt_Photo videoController1 = (Fm_Encrypt_Photo)object;
      videoController1.loadPhotos();
      return;

      // Every mode not listed above, including any unknown value, treats target as
      // Fm_Encrypt_Video and reloads videos.
      default:
        super.handleMessage(msg);
        Fm_Encrypt_Video fmEncryptVideo = (Fm_Encrypt_Video)object;
        fmEncryptVideo.loadVideos();
      return;
    }
  }
}
