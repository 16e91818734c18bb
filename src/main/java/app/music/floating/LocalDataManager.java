/*
 * Serves several unrelated jobs from one class by reading its three Object fields as different
 * types per job: pixel text sizes for registered TextViews saved to SharedPreferences, a
 * collection table in a local SQLite database, an OkHttp download callback that streams a body to
 * a file, and a yes/no result that reports a market event. Each method casts the fields to the
 * type its job expects, so an instance must be set up for that job first. Calling another job's
 * method on the same instance fails with a ClassCastException. The shared singleton from
 * getInstance is the database one, and UI follow-up work for downloads is posted to
 * HttpClientHolder.handler.
 */
package app.music.floating;

import app.recent.AdInfo;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.widget.TextView;

import com.music.player.lib.bean.AudioBean;

import com.yr.videoplayer.module.tool.activity.Activity_Danmaku;
import com.yr.videoplayer.module.video.net.DownloadFailureTask;
import com.yr.videoplayer.module.video.net.HttpClientHolder;

import app.ads.AdUiTask;
import app.ads.DispatchRunnable;
import app.ads.UiRunnable;

import app.download.BooleanCallback;

import ad.layout.EventReporter;

import app.hook.AppLinkUtils;

import app.ad.config.AppContext;

import app.download.notification.AudioUrlResolver;
import app.download.notification.CallbackDispatcher;

import app.file.Logger2;

import app.rx.CollectDatabaseHelper;
import app.rx.HistoryDbHelper;
import app.rx.SearchDbHelper;

import app.task.dispatch.ActionHandler;

import app.geometry.LabeledRect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class LocalDataManager implements Callback, BooleanCallback {
	
	    // These fields are shared by the text-size, database, download and market-callback roles.
	    public Object prefs;
	    /**
	     * Depending on the job, holds the TextView-to-LabeledRect map, the history database
	     * WeakReference, the download directory File, or the AdInfo.
	     */
	    public Object viewSizes;
	    /**
	     * Depending on the job, holds a CallbackDispatcher, the search database WeakReference, the
	     * download file name String, or a JSONObject event payload.
	     */
	    public Object extra;
	    /**
	     * Sets up the text-size job; extra stays null here, so applyTextSize skips the
	     * Activity_Danmaku update until something assigns a CallbackDispatcher to it.
	     */
	    public LocalDataManager(SharedPreferences sharedPreferences) {
	    	viewSizes=new HashMap<TextView, LabeledRect>();
	    	
	        this.prefs = sharedPreferences;
	       
	    }

	    /**
	     * Leaves all fields null; getInstance and the download and market jobs fill them in
	     * afterwards.
	     */
	    public LocalDataManager() {}
	 
	    /**
	     * A null bean gives null, so callers must check before using the values; addtime is
	     * stamped with the current time on every call.
	     */
	    public static ContentValues toContentValues(AudioBean audioBean) {
	       if (audioBean != null) {
	          ContentValues values = new ContentValues();
	          values.put("audioId", audioBean.getAudioId());
	          values.put("audioDurtion", audioBean.getAudioDurtion());
	          values.put("audioName", audioBean.getAudioName());
	          values.put("audioCover", audioBean.getAudioCover());
	          values.put("audioPath", audioBean.getAudioPath());
	          values.put("nickname", audioBean.getNickname());
	          values.put("userid", audioBean.getUserid());
	          values.put("avatar", audioBean.getAvatar());
	          values.put("audioSize", audioBean.getAudioSize());
	          values.put("audioAlbumName", audioBean.getAudioAlbumName());
	          values.put("audioType", audioBean.getAudioType());
	          values.put("audioDescribe", audioBean.getAudioDescribe());
	          values.put("audioHashKey", audioBean.getAudioHashKey());
	          values.put("addtime", System.currentTimeMillis());
	          return values;
	       } else {
	          return null;
	       }
	    }
	 
	    /**
	     * Reads columns by position rather than name, so the query must return at least 15 columns
	     * in this order.
	     */
	    public static AudioBean cursorToAudio(Cursor cursor) {
	        // Column 0 is read and its value dropped; columns 1 to 14 line up with the keys
	        // written by toContentValues.
	        cursor.getLong(0);
	        long audioId = cursor.getLong(1);
	        long duration = cursor.getLong(2);
	        String audioName = cursor.getString(3);
	        String audioCover = cursor.getString(4);
	        String audioPath = cursor.getString(5);
	        String nickname = cursor.getString(6);
	        String userid = cursor.getString(7);
	        String avatar = cursor.getString(8);
	        long audioSize = cursor.getLong(9);
	        String albumName = cursor.getString(10);
	        String audioType = cursor.getString(11);
	        String describe = cursor.getString(12);
	        String hashKey = cursor.getString(13);
	        long addtime = cursor.getLong(14);
	        AudioBean audioBean = new AudioBean();
	        audioBean.setAudioId(audioId);
	        audioBean.setAudioDurtion(duration);
	        audioBean.setAudioName(audioName);
	        audioBean.setAudioCover(audioCover);
	        audioBean.setAudioPath(audioPath);
	        audioBean.setNickname(nickname);
	        audioBean.setUserid(userid);
	        audioBean.setAvatar(avatar);
	        audioBean.setAudioSize(audioSize);
	        audioBean.setAudioAlbumName(albumName);
	        audioBean.setAudioType(audioType);
	        audioBean.setAudioDescribe(describe);
	        audioBean.setAudioHashKey(hashKey);
	        audioBean.setAddtime(addtime);
	        return audioBean;
	    }
	 
	    /**
	     * Builds the collection database helper lazily and rebuilds it when the weak referent has
	     * been cleared; synchronized so two threads do not each build a helper.
	     */
	    public synchronized WeakReference getCollectDbRef() {
	        if (this.prefs == null || ((WeakReference) this.prefs).get() == null) {
	            AudioUrlResolver.getInstance();
	            Context context = AudioUrlResolver.getContext();
	            this.prefs = new WeakReference(new CollectDatabaseHelper(context,
	                    "imusic_collect.db", null, 1));
	        }

	       return (WeakReference) this.prefs;
	    }
	    /**
	     * Same lazy rebuild as getCollectDbRef, but for the history database held in viewSizes.
	     */
	    public synchronized WeakReference getHistoryDbRef() {
	        if (this.viewSizes == null || ((WeakReference) this.viewSizes).get() == null) {
	            AudioUrlResolver.getInstance();
	            Context context = AudioUrlResolver.getContext();
	            this.viewSizes = new WeakReference(new HistoryDbHelper(context,
	                    "imusic_histroy.db", null, 1));
	        }
	       return (WeakReference) this.viewSizes;
	    }
	    /**
	     * Creates the search database helper in extra without returning it; getInstance does not
	     * call this, so the search helper exists only after an explicit call.
	     */
	    public synchronized void ensureSearchDb() {
	        if (this.extra == null || ((WeakReference) this.extra).get() == null) {
	            AudioUrlResolver.getInstance();
	            Context context = AudioUrlResolver.getContext();
	            this.extra = new WeakReference(new SearchDbHelper(context, "imusic_search.db", null, 1));
	        }
	    }
	    /**
	     * Process-wide database instance, created on first use by getInstance.
	     */
	    public static LocalDataManager instance;
	    /**
	     * Builds the collection and history helpers up front and stores their WeakReferences back
	     * into prefs and viewSizes, so later database calls find them already set.
	     */
	    public static synchronized LocalDataManager getInstance() {
	       if (LocalDataManager.instance == null) {
	      	LocalDataManager manager = new LocalDataManager();
	      	manager.prefs=manager.getCollectDbRef();
	      	manager.viewSizes=manager.getHistoryDbRef();
	      	LocalDataManager.instance = manager;
	       }
	      return LocalDataManager.instance;
	    }
	    /**
	     * Size unit 0 is pixels. The saved size under the preference key is used, falling back to
	     * labeledRect.defaultSize.
	     */
	    public void registerTextView(TextView textView, LabeledRect labeledRect) {
	        ((HashMap) this.viewSizes).put(textView, labeledRect);
	        // A second call for the same view replaces its LabeledRect in the map.
	        textView.setTextSize(0, ((SharedPreferences) this.prefs).getFloat(labeledRect.prefKey,
	                labeledRect.defaultSize));
	    }
	    /**
	     * Shrinks by one step, never below minSize: with size 20, step 4 and min 14, sizes go 20
	     * to 16 to 14, and at 14 it returns false without a change.
	     */
	    public boolean decreaseTextSize(TextView textView) {
	        // An unregistered view has no entry, so it gets null and the method returns false.
	        LabeledRect labeledRect = (LabeledRect) ((HashMap) this.viewSizes).get(textView);
	        if (labeledRect != null) {
	            float textSize = textView.getTextSize();
	            float f2 = labeledRect.minSize;
	            if (textSize > f2) {
	                return applyTextSize(textView, Math.max(textSize - labeledRect.step, f2));
	            }
	        }
	       return false;
	    }
	  /**
	   * Returns true only if at least one row with this audioId was removed.
	   */
	  public boolean removeCollect(long audioId) {
	       this.getCollectDbRef();
	       SQLiteDatabase database = ((CollectDatabaseHelper)((WeakReference)this.prefs).get()).getWritableDatabase();
	       int deleted = database.delete("collect", "audioId=?", new String[]{"" + audioId});
	       // Closes the database after each call, so the next call reopens it through the helper.
	       database.close();
	       return deleted > 0;
	    }
	    /**
	     * Grows by one step, never above maxSize: with size 30, step 4 and max 32, the new size is
	     * min(34, 32) = 32.
	     */
	    public boolean increaseTextSize(TextView textView) {
	        LabeledRect labeledRect = (LabeledRect) ((HashMap) this.viewSizes).get(textView);
	        if (labeledRect != null) {
	            float textSize = textView.getTextSize();
	            float f2 = labeledRect.maxSize;
	            if (textSize < f2) {
	                return applyTextSize(textView, Math.min(textSize + labeledRect.step, f2));
	            }
	        }
	        return false;
	    }
	 
	   /**
	    * Returns true whenever a bean is given; the row id returned by the insert is not checked.
	    */
	   public boolean addCollect(AudioBean audioBean) {
	       if (audioBean != null) {
	          this.getCollectDbRef();
	          SQLiteDatabase database = ((CollectDatabaseHelper)((WeakReference)this.prefs).get()).getWritableDatabase();
	          ContentValues values = (ContentValues)toContentValues(audioBean);
	          // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a
	          // unique key is replaced and gets the new addtime.
	          database.insertWithOnConflict("collect", null, values, 5);
	          values.clear();
	          database.close();
	          return true;
	       } else {
	          return false;
	       }
	    }
	 
	    public boolean isCollected(long j) {
	        getCollectDbRef();
	        SQLiteDatabase writableDatabase = ((CollectDatabaseHelper) ((WeakReference) prefs).get()).getWritableDatabase();
	        // A writable database is opened even for this read, and the audioId is passed as a
	        // bound argument rather than built into the SQL.
	        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM collect where audioId=?", new String[]{"" + j});
	        if (rawQuery != null) {
	            // Any row for the id counts as collected; the cursor and database are both closed
	            // before returning.
	            boolean moveToNext = rawQuery.moveToNext();
	            rawQuery.close();
	            writableDatabase.close();
	            return moveToNext;
	        }
	        writableDatabase.close();
	        return false;
	    }
	    
	    /**
	     * Applies a size in pixels to a registered view, saves it under the view's preference key,
	     * and lets a danmaku screen match it if one is attached.
	     */
	    public boolean applyTextSize(TextView textView, float f2) {
	        LabeledRect labeledRect = (LabeledRect) ((HashMap) this.viewSizes).get(textView);
	        if (labeledRect == null) {
	            return false;
	        }
	        float textSize = textView.getTextSize();
	        textView.setTextSize(0, f2);
	        SharedPreferences.Editor edit = ((SharedPreferences)this.prefs).edit();
	        edit.putFloat(labeledRect.prefKey, f2);
	        // apply() writes in the background, so the stored size may not be on disk when this
	        // returns.
	        edit.apply();
	        CallbackDispatcher dispatcher = (CallbackDispatcher)this.extra;
	        // This works only when extra holds a CallbackDispatcher whose target is an
	        // Activity_Danmaku.
	        if (dispatcher != null) {
	        Activity_Danmaku activity_Danmaku = (Activity_Danmaku)dispatcher.target;
	        // Animations are cancelled and restarted before the font size is updated.
	        activity_Danmaku.cancelAnimations();
	        activity_Danmaku.startAnimations();
	        activity_Danmaku.updateFontSize(f2);
	        }
	        return true;
	    }
	    
	    
	    @Override
	    public void onFailure(Call call, IOException e) {
	        Logger2.v("onFailure-->e:" + e.getMessage() + call.toString());
	        // Clears the downloading flag before the failure is handed to the UI, so a new
	        // download can start.
	        HttpClientHolder.downloading = false;
	        Handler handler = HttpClientHolder.handler;
	        if (handler != null) {
	            // Posts to the handler's thread, and only when a handler exists; otherwise the
	            // failure is only logged.
	            handler.post(new UiRunnable(2, this, e));
	        }
	    }

	    @Override
	    public void onResponse(Call call, Response response) {
	        InputStream is = null;
	        byte[] buf = new byte[1024];
	        int len = 0;
	        FileOutputStream fos = null;

	        // Without a handler, nothing is done, not even the download.
	        if (null != HttpClientHolder.handler) {
	            if (null != response) {
	                if (200 == response.code()) {
	                    try {
	                        // An existing file at the target path is deleted so the download
	                        // starts from an empty file.
	                        File file = new File((File) this.viewSizes, (String) this.extra);
	                        if (file.isFile()) {
	                            file.delete();
	                        }
	                        Logger2.v("目标存储路径：" + file.getAbsolutePath());
	                        ResponseBody body = response.body();
	                        // A body with unknown (-1) or zero length is treated as a failure and
	                        // gets DownloadFailureTask code 0.
	                        if (null != body && body.contentLength() > 0) {
	                            long allSize = body.contentLength();
	                            long loadSize = 0;
	                            long lastPercent = 0;
	                            is = body.byteStream();
	                            fos = new FileOutputStream(file);
	                            while (true) {
	                                len = is.read(buf);
	                                loadSize += len;
	                                // Progress is reported only when the whole percentage rises by
	                                // at least one: for allSize 2048, the first 1024-byte read
	                                // gives 50 and is reported.
	                                long curPercent = (long) ((loadSize / (float) allSize) * 100);
	                                if (curPercent >= lastPercent + 1) {
	                                    lastPercent = curPercent;
	                                    ((ActionHandler) this.prefs).onDownloadProgress((int) curPercent, allSize, loadSize);
	                                }

	                                // read returns -1 at end of stream, which ends the loop before
	                                // any write.
	                                if (len <= 0) {
	                                    break;
	                                }
	                                fos.write(buf, 0, len);
	                                // Stops after this chunk once the download is cancelled.
	                                if (!HttpClientHolder.running) {
	                                    break;
	                                }
	                            }
	                            // Both streams are closed before the file is posted, so the
	                            // receiver sees a fully flushed file.
	                            is.close();
	                            fos.close();

	                            Handler handler = HttpClientHolder.handler;
	                            if (null != handler) {
	                                // The same DispatchRunnable code 3 is posted whether the loop
	                                // ended at end of stream or because running was cleared.
	                                handler.post(new DispatchRunnable(3, this, file));
	                            }
	                        } else {
	                            HttpClientHolder.handler.post(new DownloadFailureTask(this, 0));
	                        }
	                    } catch (IOException e) {
	                        // I/O errors are posted as AdUiTask code 3, and runtime errors below
	                        // as UiRunnable code 3.
	                        e.printStackTrace();
	                        Handler handler = HttpClientHolder.handler;
	                        if (null != handler) {
	                            handler.post(new AdUiTask(3, this, e));
	                        }
	                    } catch (RuntimeException e) {
	                        e.printStackTrace();
	                        Handler handler = HttpClientHolder.handler;
	                        if (null != handler) {
	                            handler.post(new UiRunnable(3, this, e));
	                        }
	                    } finally {
	                        // Closes the streams again on every path, including after an exception
	                        // part-way through the copy.
	                        if (is != null) {
	                            try { is.close(); } catch (IOException ignored) { }
	                        }
	                        if (fos != null) {
	                            try { fos.close(); } catch (IOException ignored) { }
	                        }
	                    }
	                } else {
	                    // Any status other than 200 hands the whole Response to the handler with
	                    // code 4.
	                    HttpClientHolder.handler.post(new DispatchRunnable(4, this, response));
	                }
	            } else {
	                // A null response is posted as DownloadFailureTask code 1.
	                HttpClientHolder.handler.post(new DownloadFailureTask(this, 1));
	            }
	        }
	    }

	    /**
	     * Market role: prefs is an action name, viewSizes the AdInfo and extra the event
	     * payload. On failure, unless the action is "open_market", the Play Store details link for
	     * the id from nr() is opened. The success or failure event is reported in both cases.
	     */
	    @Override
	    public void onResult(boolean variable) {
	    	boolean success=variable;
	        AdInfo adShowTimeStore = (AdInfo) this.viewSizes;
	        if (!success && !"open_market".equals((String) this.prefs)) {
	            // The store link is built by appending the id from nr() to the market details URI.
	            Uri marketUri = Uri.parse("market://details?id=" + adShowTimeStore.nr());
	            EventReporter.handleLink(AppLinkUtils.openMarket(AppContext.getContext(), marketUri), adShowTimeStore, false);
	        }
	    
	        JSONObject jSONObject = (JSONObject) this.extra;
	        // The event name depends only on the result flag; the same JSONObject payload and
	        // AdInfo go with either name.
	        String str = success ? "market_delay_success" : "market_delay_failed";
	        EventReporter.reportEvent(str, jSONObject, adShowTimeStore);
	        if (success) {
	            AppContext.getInstance();
	            AppContext.getContext();
	        }
	    
	    }

	 
	 
	}
