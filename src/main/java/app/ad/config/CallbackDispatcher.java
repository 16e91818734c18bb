/*
 * Adapts many unrelated callback interfaces onto one object whose behaviour depends on what target
 * holds. Ad video and banner events become SparseArray payloads handed to the holder's callback or
 * mGMAd. Settings and dialog clicks drive activities and list selection. Player menu changes are
 * applied to the player and written to SharedPreferences, and install start/stop changes are saved
 * through AdSdkHolder.cacheInstance. Each method casts target to the one type it expects, so a
 * dispatcher must only be registered for callbacks that match the object it wraps; kind is read
 * only in onADClicked.
 */
package app.ad.config;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.component.utils.v_2;
import com.bytedance.sdk.openadsdk.api.plugin.iz_2;
import com.music.player.lib.view.dialog.MusicPlayerListDialog;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;
import com.yr.videoplayer.main.Activity_Splash;
import com.yr.videoplayer.main.fragment.Fm_Page_Setting;
import com.yr.videoplayer.module.encrypt.activity.GestureEditActivity;
import com.yr.videoplayer.module.encrypt.activity.GestureVerifyActivity;
import com.yr.videoplayer.module.video.base.BaseVideoActivity;
import com.yr.videoplayer.network.model.response.adv.AdvFlagResp;

import ad.layout.EventReporter;
import app.listener.ItemClickListener;
import app.ads.BannerAdHolder;
import app.ads.NativeAdRequest;
import app.callback.SuccessCallback;
import app.common.AdConstants;
import app.crash.db.CrashRecordDao;
import app.crash.log.CrashLog;
import app.crash.model.CrashRecord;
import app.data.AdModel;
import app.dialog2.LifecycleCallback;
import app.file.Logger2;
import app.file.FileUtil;
import adapter.ErrorWrapper;
import app.gdt.InteractionAdHolder;
import app.gdt.VideoAdHolder;
import app.hook.AppLinkUtils;
import app.player.callback.PlaybackCallback;
import app.recent.AdSdkHolder;
import app.response.ResponseHolder;
import app.splash.DelayedStartTask;
import app.task.dispatch.ActionHandler;
import app.task.dispatch.EncryptDatabaseHelper;
import monitor.AppContextHolder;
import monitor.HttpUploader;
import app.util.LogFileFilter;
import request.RequestTracker;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;

public final class CallbackDispatcher implements UnifiedBannerADListener, NativeADMediaListener, NativeADEventListener, ResponseHolder, SuccessCallback, ItemClickListener,PlaybackCallback,LifecycleCallback{
 /**
  * Set at construction and read only by onADClicked, where 2 means target is a BannerAdHolder and
  * any other value an InteractionAdHolder; the no-argument constructor sets 7.
  */
 public final int kind;
 /**
  * The object every callback casts and acts on; a mismatched type fails with ClassCastException at
  * the first callback that casts it.
  */
 public Object target;
 public CallbackDispatcher(int kind){
 this.kind=kind;
 }
 
 /**
  * Reports through EventReporter.reportResult first, then refreshes AppSettings only when
  * isResumed is true, so a false call reports without refreshing.
  */
 public static void reportEvent(long recordId,boolean isResumed,int flag){
	 EventReporter.reportResult(recordId,isResumed,flag);
	 if(isResumed){
		 AppSettings.refresh();
	 }
 }
 
 public static volatile CallbackDispatcher instance;
 
 public CallbackDispatcher(Object obj,int kind){
 this.kind=kind;
 this.target=obj;
 } 
 
 @Override
 public void onVideoCompleted(){
        AdConstants.log("onVideoCompleted");
        VideoAdHolder holder = ((VideoAdHolder)target);
        // No payload is built when the holder has no callback, so video events are dropped until
        // one is set.
        if (holder.callback != null) {
			SparseArray<Object> param = new SparseArray<Object>();
			com.google.android.exoplayer2.extractor.b.w(60005, param, -99999987, -99999985, Void.class);
			holder.callback.apply(param);
		}
    }
    
    @Override
    public void onVideoClicked(){
        AdConstants.log("onVideoCompleted");
        ((VideoAdHolder)target).handleClick();
    }
    
    @Override
    public void onVideoInit(){
        // 初始化不处理
    }

    @Override
    public void onVideoLoading(){
        // 加载不处理
    }

    @Override
    public void onVideoReady(){
        // 准备完毕不处理
    }

    @Override
    public void onVideoLoaded(int videoDuration){
        // 视频加载不处理
    }
		
   @Override
   public void onVideoStart(){
        AdConstants.log("onVideoStart");
        VideoAdHolder holder = ((VideoAdHolder)target);
        // Same pattern as onVideoCompleted; only the constant passed to b.w differs between these
        // video callbacks.
        if (holder.callback != null) {
			SparseArray<Object> param = new SparseArray<Object>();
			com.google.android.exoplayer2.extractor.b.w(60018, param, -99999987, -99999985, Void.class);
			holder.callback.apply(param);
		}
    }
        
    @Override
    public void onVideoStop(){
        // 视频停止不处理
    }
    
    @Override
    public void onVideoPause(){
        AdConstants.log("onVideoPause");
        VideoAdHolder holder = ((VideoAdHolder)target);
        if (holder.callback != null) {
			SparseArray<Object> param = new SparseArray<Object>();
			com.google.android.exoplayer2.extractor.b.w(60019, param, -99999987, -99999985, Void.class);
			holder.callback.apply(param);
		}
    }

    @Override
    public void onVideoResume(){
        AdConstants.log("onVideoResume");
        VideoAdHolder holder = ((VideoAdHolder)target);
        if (holder.callback != null) {
			SparseArray<Object> param = new SparseArray<Object>();
			com.google.android.exoplayer2.extractor.b.w(60020, param, -99999987, -99999985, Void.class);
			holder.callback.apply(param);
		}
    }
    
    @Override
    public void onVideoError(AdError adError){
        AdConstants.log("onVideoError adError = " + adError);
        VideoAdHolder holder = ((VideoAdHolder)target);
        if (holder.callback != null) {
			SparseArray<Object> param = new SparseArray<Object>();
			// Unlike the other video events, the payload is filled directly so the error can be
			// attached: the wrapped AdError goes under key 50006 beside the same two keys the
			// other events pass to b.w.
			param.put(-99999987, 60010);
			param.put(-99999985, Void.class);
			param.put(50006, new ErrorWrapper(adError));
			holder.callback.apply(param);
		}
    }
    
    
    @Override
    public void onADReceive(){
        BannerAdHolder holder = (BannerAdHolder)target;
        // loaded is shared with onNoAD: whichever of the two runs first sets it and the later one
        // does nothing, so the loader is notified at most once per holder.
        if (!holder.loaded) {
          holder.loaded = true;
          UnifiedBannerView bannerView = holder.bannerView;
          NativeAdRequest request = holder.request;;
		  if(bannerView!=null){
          // Client bidding reads a numeric ECPM and clamps non-positive values to 0, e.g.
          // getECPM() of -1 stores 0.0; multi-bidding stores the ECPM level instead; neither runs
          // when bannerView is null.
          if(request.adLoader.isClientBidding()){
            int ecpm = holder.bannerView.getECPM();
            holder.setCpm(ecpm>0?ecpm:0d);
          }else if(request.adLoader.isMultiBidding()){
            holder.setCpmLevel(holder.bannerView.getECPMLevel());
          }
		  }
          // Success is reported even when bannerView is null, in which case no price is set first.
          request.adLoader.notifyAdSuccess(holder,holder.mGMAd);
      }
    }

    @Override
    public void onADExposure() {
		BannerAdHolder holder = (BannerAdHolder)target;
       // Banner events are forwarded only when mGMAd is set; each banner callback passes its own
       // constant and an otherwise identical payload.
       if (holder.mGMAd != null) {
        SparseArray<Object> param = new SparseArray<Object>();
        com.google.android.exoplayer2.extractor.b.w(1008, param, -99999987, -99999985, Void.class);
        holder.mGMAd.apply(param);
    }
}

    /**
     * 广告点击回调
     */
    @Override
    public void onADClicked() {
		// kind 2 routes the click to the banner path; every other kind treats target as an
		// InteractionAdHolder and lets it handle the click.
		switch (kind) {
			default:
				AdConstants.log("onADClicked");
				((InteractionAdHolder)target).handleClick();
				break;
			case 2:
				BannerAdHolder holder = (BannerAdHolder)target;
				  if (holder.mGMAd != null) {
					SparseArray<Object> param = new SparseArray<Object>();
					com.google.android.exoplayer2.extractor.b.w(1009, param, -99999987, -99999985, Void.class);
					holder.mGMAd.apply(param);
				} 
				break;
		}
}

    /**
     * 广告离开应用回调
     */
    @Override
    public void onADLeftApplication() {
		BannerAdHolder holder = ((BannerAdHolder)target);
       if (holder.mGMAd != null) {
        SparseArray<Object> param = new SparseArray<Object>();
        com.google.android.exoplayer2.extractor.b.w(1016, param, -99999987, -99999985, Void.class);
        holder.mGMAd.apply(param);
    } 
	}

    /**
     * 用户关闭了 Banner 广告
     */
    @Override
    public void onADClosed() {
		BannerAdHolder holder = ((BannerAdHolder)target);
        if (holder.mGMAd != null) {
        SparseArray<Object> param = new SparseArray<Object>();
        com.google.android.exoplayer2.extractor.b.w(1014, param, -99999987, -99999985, Void.class);
        holder.mGMAd.apply(param);
    } 
	}

    @Override
    public void onADError(AdError adError) {
	}
	
	@Override
	public void onADExposed(){
		AdConstants.log("onADExposed");
		InteractionAdHolder holder = ((InteractionAdHolder)target);
		if (holder.callback != null) {
			SparseArray<Object> param = new SparseArray<Object>();
			com.google.android.exoplayer2.extractor.b.w(60009, param, -99999987, -99999985, Void.class);
			holder.callback.apply(param);
		}
	}

	@Override
	public void onADStatusChanged(){//状态变更
		
	}
	
	@Override
	public void onNoAD(AdError adError){
		BannerAdHolder holder = ((BannerAdHolder)target);
		if (!holder.loaded) {
			holder.loaded = true;
			// A null AdError is reported as code -1 with a fixed message, so the loader still
			// receives a failure.
			holder.request.adLoader.notifyAdFailed(adError != null ? adError.getErrorCode(): -1,adError != null ? adError.getErrorMsg(): "位置错误");
		}
	}

	@Override
	public void onSuccess(Object resp) {
		// The response is wrapped in a task and posted to the splash activity, so the work runs on
		// its main thread whichever thread delivers the response.
		androidx.constraintlayout.motion.widget.a_2 task = new androidx.constraintlayout.motion.widget.a_2(14, this, (AdvFlagResp) resp);
		((Activity_Splash) target).runOnUiThread(task);
	}

	@Override
	public void success() {
		Fm_Page_Setting fragment=(Fm_Page_Setting)target;
		EncryptDatabaseHelper helper=new EncryptDatabaseHelper(fragment.getActivity());
		// The database is closed in the finally block whichever branch runs, including when
		// starting an activity throws.
		SQLiteDatabase db=helper.getWritableDatabase();
		try {
		// Three cases, all opening the gesture flow with type setting_upPwd: an existing password
		// goes to verification; otherwise a saved user id is first stored as the password and then
		// verified; with neither, the user is sent to create one.
		if(EncryptDatabaseHelper.hasPassword(db)) {
			Intent intent=new Intent(fragment.getActivity(),GestureVerifyActivity.class);
			intent.putExtra("type","setting_upPwd");
			fragment.startActivity(intent);
		}else if(!TextUtils.isEmpty(FileUtil.loadSavedUserId(fragment.getActivity()))) {
			EncryptDatabaseHelper.insertPassword(db,FileUtil.loadSavedUserId(fragment.getActivity()));
			Intent intent=new Intent(fragment.getActivity(),GestureVerifyActivity.class);
			intent.putExtra("type","setting_upPwd");
			fragment.startActivity(intent);
	} else{
			Intent intent=new Intent(fragment.getActivity(),GestureEditActivity.class);
			intent.putExtra("type","setting_upPwd");
			fragment.startActivity(intent);
		}
		} finally {
			db.close();
		}
	}

	@Override
	public void onItemClick(View view, int position, long id) {
		// Acts only when the dialog has a listener d, the clicked view has a tag and the position
		// differs from the current selection c, so tapping the selected row again does nothing.
		MusicPlayerListDialog dialog=(MusicPlayerListDialog)target;
		//处理列表项点击事件
		if (dialog.d != null && view.getTag() != null && dialog.c != position) {
			((com.music.player.lib.bean.a_2) dialog.a.getData().get(dialog.c)).setSelected(false);
			((com.music.player.lib.bean.a_2) dialog.a.getData().get(position)).setSelected(true);

			//更新UI
			dialog.a.notifyItemChanged(dialog.c, "ITEM_UPDATE");
			// Refreshes just the old and new rows with the ITEM_UPDATE payload instead of the
			// whole list.
			dialog.a.notifyItemChanged(position, "ITEM_UPDATE");

			// c is updated before forwarding, so a listener that reads the selection back sees the
			// new position.
			dialog.c = position;
			dialog.d.onItemClick(view,position,id);
		}
	}

	@Override
	public void onBufferingChanged(boolean isMuted){
		BaseVideoActivity activity=(BaseVideoActivity)target;
		// Nothing is applied or saved without a player; with a player but no preferenceStore the
		// change lasts for this session only.
		if(activity.player != null){
		//更新 player 状态
		activity.player.m(isMuted);
		//持久化保存设置
		if(activity.preferenceStore != null){
		// apply() updates the in-memory preferences at once and writes to disk asynchronously.
		SharedPreferences.Editor editor=((SharedPreferences) activity.preferenceStore.prefs).edit();
		editor.putBoolean("is_muted",isMuted);
		editor.apply();
		Logger2.log("通过菜单保存静音状态设置: " + isMuted);
		}
		}
	}

	@Override
	public void onSpeedChanged(float factor){
		BaseVideoActivity activity=(BaseVideoActivity)target;
		if(activity.player != null){
		// Same flow as onBufferingChanged: apply to the player, then persist under play_speed.
		activity.player.setSpeed(factor);
		if(activity.preferenceStore != null){
		//持久化保存设置
		SharedPreferences.Editor editor=((SharedPreferences) activity.preferenceStore.prefs).edit();
		editor.putFloat("play_speed",factor);
		editor.apply();
		Logger2.log("通过菜单保存播放倍速设置: " + factor);
		}
		}
	}

	@Override
	public void onFullscreenChanged(boolean isChecked){
		BaseVideoActivity activity=(BaseVideoActivity)target;
		if(activity.player != null){
		// The flag is passed to player.l and stored under is_mirror.
		activity.player.l(isChecked);
		if(activity.preferenceStore != null){
		//持久化保存设置
		SharedPreferences.Editor editor=((SharedPreferences) activity.preferenceStore.prefs).edit();
		editor.putBoolean("is_mirror",isChecked);
		editor.apply();
		Logger2.log("通过菜单保存镜像状态设置: " + isChecked);
		}
		}
	}

	@Override
	public void onMuteChanged(boolean isChecked){
		BaseVideoActivity activity=(BaseVideoActivity)target;
		if(activity.player != null){
		// The flag goes to setLoop and is saved under is_loop.
		activity.player.setLoop(isChecked);
		if(activity.preferenceStore != null){
		//持久化保存设置
		SharedPreferences.Editor editor=((SharedPreferences) activity.preferenceStore.prefs).edit();
		editor.putBoolean("is_loop",isChecked);
		editor.apply();
		Logger2.log("通过菜单保存循环播放状态设置: " + isChecked);
		}
		}
	}

	@Override
	public void onProgressChanged(int progress){
		BaseVideoActivity activity=(BaseVideoActivity)target;
		if(activity.player != null){
		// The integer is used as the zoom model and saved under zoom_mode.
		activity.player.setZoomModel(progress);
		if(activity.preferenceStore != null){
		//持久化保存设置
		SharedPreferences.Editor editor=((SharedPreferences) activity.preferenceStore.prefs).edit();
		editor.putInt("zoom_mode",progress);
		editor.apply();
		Logger2.log("通过菜单保存视频缩放模式设置: " + progress);
		}
		}
	}

	@Override
	public void onStart(){
		  System.currentTimeMillis();
		// target must be the AdModel whose install state this start/stop pair tracks.
		AdModel downloadInfo = (AdModel) target;

		  long recordId = downloadInfo.startTime;
		  
        if(!TextUtils.isEmpty("g")) {
            TextUtils.isEmpty("checkMarketInstallFinishEvent");
        }
        
        // installing is set here and cleared in onStop; each change is saved through
        // AdSdkHolder.cacheInstance.
        downloadInfo.installing = true;
        AdSdkHolder.cacheInstance.save(downloadInfo);
	}

	@Override
	public void onStop(){
        if(!TextUtils.isEmpty("g")) {
            TextUtils.isEmpty("checkMarketInstallFinishEvent");
        }
        
        AdModel downloadInfo = (AdModel) target;
        if(!AppLinkUtils.isReady(downloadInfo) && !TextUtils.isEmpty("g")) {
            TextUtils.isEmpty("checkMarketInstallFinishEvent");
        }
        
        downloadInfo.installing = false;
        // Saved through the same cache as in onStart, so the stored copy matches the in-memory
        // flag.
        AdSdkHolder.cacheInstance.save(downloadInfo);
	}

	@Override
	public void onFinished(String content){
		Activity_Splash activity=(Activity_Splash)target;
		// content is ignored; the splash activity's delayed start is posted to its UI thread with
		// a delay of 0.
		activity.runOnUiThread(new DelayedStartTask(activity,0L));
	}

	/**
	 * Runs in two phases: the first always maintains a one-day crash_history window; the second
	 * runs only when force is true and scans and uploads up to 50 crash files.
	 */
	public void checkCrashLogs(boolean force){
		Context context=(Context)target;
		try {
			SharedPreferences sp = iz_2.iz(context, "npth", 0);
			long historyTime = sp.getLong("history_time", -1);
			// A missing timestamp reads as the -1 default, so the first run only records the
			// current time.
			if (historyTime < 0) {
				//获取不到，存储现在的时间
				sp.edit().putLong("history_time", System.currentTimeMillis()).apply();
			} else {
				long past = (System.currentTimeMillis() - historyTime);
				// 24 * 3600 * 1000 is 86,400,000 ms, one day; a timestamp 25 hours old deletes
				// crash_history and restarts the window, while one 23 hours old leaves both alone.
				if (past > 24 * 3600 * 1000) {
					//超过一天，删除 crash_history
					File historyFile = new File(AdConstants.getCrashDir(context), "crash_history");
					if (historyFile.exists()) {
						historyFile.delete();
					}
					sp.edit().putLong("history_time", System.currentTimeMillis()).apply();
				}
			}

		} catch (Exception e) {
			// Any failure in the history step is logged and swallowed, so the scan below still
			// runs when force is set.
			v_2.b(e);
		}
		
		if(!force)return ;
		Context con=(Context)target;
		File dir = new File(AdConstants.getCrashDir(con), "CrashLogJava");
		File[] files = null;
		// A missing directory leaves files null and the scan is skipped.
		if(!dir.exists()) {
		} else if(TextUtils.isEmpty(".npth")) {
			files = dir.listFiles();
		} else {
			// Entries are limited to those LogFileFilter accepts.
			LogFileFilter filter = new LogFileFilter();
			files = dir.listFiles(filter);
		}

		if(files != null) {
			// File ordering compares pathnames, so names run from lexicographically greatest to
			// least; with more than 50 files only the first 50 in that order are handled per scan.
			Arrays.sort(files, Collections.reverseOrder());

			for(int i = 0; i < files.length && i < 50; ++i) {
				File crashFile = files[i];
				try {
					ActionHandler instance = ActionHandler.getInstance();
					String absolutePath = crashFile.getAbsolutePath();

					boolean exists;
					// The DAO and database are read under the ActionHandler's monitor, and a
					// missing DAO counts as not recorded.
					synchronized (instance) {
						CrashRecordDao dao = (CrashRecordDao) instance.data;
						if (dao != null) {
							exists = dao.contains((SQLiteDatabase) instance.owner, absolutePath);
						} else {
							exists = false;
						}
					}

					// A recorded path is deleted rather than uploaded again; this method records
					// paths whose upload succeeded but whose deletion failed.
					if (exists) {
						if (crashFile.exists()) {
							crashFile.delete();
						}
					} else {
						CrashLog crashLog = HttpUploader.loadCrashLog(crashFile.getAbsolutePath());
						if (crashLog != null) {
							JSONObject logJson = crashLog.content;


							if (logJson != null) {
								String name = crashFile.getName();
								if (name.startsWith("launch_")) {
								} else if (name.startsWith("anr_")) {

								} else if (name.startsWith("java_")) {

									if (logJson.optInt("is_dart") == 1) {

									} else {

										int isJava = logJson.optInt("isJava");
									}
								}
								// logJson is the same object as crashLog.content, so this tag is
								// included in the string posted below.
								crashLog.content.put("upload_scene", "launch_scan");
								//上传 log
								boolean result = HttpUploader.post(crashLog.url, logJson.toString(), crashLog.extra).code == 0;
								// Success means a response code of 0; on any other code the file
								// is kept for the next scan.
								if (result) {
									// When the upload succeeded but the file could not be removed,
									// its path and time are stored so the next scan deletes it
									// instead of uploading it twice.
									if (crashFile.exists() && crashFile.delete()) {
									} else {
										ActionHandler handler = ActionHandler.getInstance();
										String path = crashFile.getAbsolutePath();
										CrashRecord record = new CrashRecord();
										record.path = path;
										record.time = System.currentTimeMillis();
										synchronized (handler) {
											CrashRecordDao dao = (CrashRecordDao) handler.data;
											if (dao != null) {
												dao.insert((SQLiteDatabase) handler.owner, record);
											}
										}
									}
								}

							}
						}
					}
				} catch (Exception e) {
					// Errors are confined to one file, so the rest of the batch is still
					// processed.
					Context appContext = AppContextHolder.context;
				}
			}
		}
	}
	
	/**
	 * Sets kind 7 and wraps a new RequestTracker with every flag true and no listener.
	 */
	public CallbackDispatcher(){
	this.kind=7;
    RequestTracker obj=new RequestTracker();
	obj.visible = true;
    obj.pending = true;
    obj.cancelled = true;
    obj.failed = true;
    obj.closed = true;
	obj.listener=null;
	this.target=obj;
 }
}
