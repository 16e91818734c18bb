/*
 * Routes callbacks from several unrelated sources through one class, where the int type and two
 * untyped slots, payload and target, decide what each handler casts and does. A shared singleton
 * manages the floating music bubble and its trash window. showPlayerWindow adds the trash window
 * first and hands it to the player, and removeAllWindows tears both down and clears the slots so a
 * later call can rebuild them. Other instances are built per use with the objects one callback
 * needs: dialog clicks, download header sizes, archive extraction, search result actions and
 * app-market fallbacks. Each instance must be built with the payload and target types its callback
 * casts, or that cast throws ClassCastException.
 */
package app.music.floating;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.Toast;

import com.bytedance.sdk.component.utils.v_2;
import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.bean.MediaEvent;
import com.music.player.lib.view.MusicJukeBoxViewSmall;
import com.music.player.lib.view.MusicPlayerWindow;
import com.music.player.lib.view.MusicWindowTrash;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.k.g_2;
import com.ss.android.socialbase.downloader.l.qp;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.activity.MusicSearchActivity;
import com.yr.videoplayer.module.music.bean.SearchResultInfo;
import com.yr.videoplayer.module.sd.bean.FileInfo;

import app.ads.ActionRunnable;
import app.music.ui.VisibilityAnimatorListener;
import app.download.api.ErrorCallback;
import app.download.api.ResultCallback;
import app.callback.Callback2;
import app.download.BooleanCallback;
import app.download.notification.AudioUrlResolver;
import app.download.notification.Logger2;
import app.ad.config.Action;
import app.ad.config.AppContext;
import app.ad.config.Config;
import config.OptimiseListener;
import app.ad.config.AdConfig;
import app.ad.sdk.PrivacyConfig;
import config.StorageRequest;
import dialog.ConfirmListener;
import ad.layout.EventReporter;
import app.file.FileUtil;
import app.common.AdConstants;
import http.SizeRequest;
import app.recent.AdSdkHolder;
import link.AppDownloadInfo;
import app.recent.AppLinkResult;
import app.listener.ItemClickListener;
import app.data.AdModel;
import app.data.AppInfo;
import app.optimise.OptimiseState;
import app.receiver.Receiver;
import app.hook.AppLinkUtils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class FloatWindowManager implements Callback2, ItemClickListener, BooleanCallback, ErrorCallback, ConfirmListener, Receiver, ResultCallback, g_2 {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile FloatWindowManager instance;
    public final int type;
    /**
     * What payload and target hold depends on the caller: the player window and trash window for
     * the singleton, or an ad model, dialog activity, JSON object, search result and so on for
     * other instances.
     */
    public Object payload;
    public Object target;

    /**
     * Looks up checkOp on the "appops" service by reflection, calls it with op code 24, the
     * calling uid and this package, and returns true only when the call returns 0. Any failure
     * along the way, including a missing method or a non-Integer result, ends in false.
     */
    public static boolean hasOverlayAppOp(Context context) {
        try {
            Object service = context.getSystemService("appops");
            if (service != null) {
                Method checkOp = service.getClass().getMethod("checkOp", int.class, int.class, String.class);
                if (checkOp != null) {
                    Object resultValue = checkOp.invoke(service, 24, android.os.Binder.getCallingUid(), context.getPackageName());
                    if (((Integer) resultValue).intValue() == 0) {
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Lazily builds the shared instance with type 0; the second null check inside the lock stops
     * two threads from each creating one.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager(0);
                }
            }
        }
        return instance;
    }

    public static WindowManager windowManager;

    /**
     * Caches the first WindowManager it gets in a static field, so later calls ignore their
     * context argument.
     */
    public static WindowManager getWindowManager(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * Unpacks the archive next to itself, into a folder named after the file without its extension.
     */
    @Override
    public void onConfirm() {
        Context context = (Context) this.payload;
        String path = ((FileInfo) this.target).getPath();
        String[][] mimeTable = FileUtil.mimeTypes;
        try {
            // The folder is the path up to its last '.', so "/sdcard/Download/songs.zip" unpacks
            // into "/sdcard/Download/songs". A path with no '.' throws, and the catch swallows it.
            String healthString = path.substring(0, path.lastIndexOf("."));
            // f.delete() removes only a plain file or an empty folder, so the recursive delete
            // after it clears a folder that still has contents.
            java.io.File f = new java.io.File(healthString);
            if (f.exists()) {
                f.delete();
                FileUtil.deleteRecursively(context, healthString);
            }
            java.io.FileInputStream json = new java.io.FileInputStream(path);
            // Entry names are decoded with the platform default charset from "file.encoding"
            // rather than ZipInputStream's UTF-8 default.
            String paramInt = System.getProperty("file.encoding");
            java.nio.charset.Charset c = java.nio.charset.Charset.forName(paramInt);
            java.util.zip.ZipInputStream installState = new java.util.zip.ZipInputStream(json, c);
            while (true) {
                java.util.zip.ZipEntry ze = installState.getNextEntry();
                if (ze == null) {
                    break;
                }
                String z = path.substring(0, path.lastIndexOf("."));
                StringBuilder topActivityHiddenListener = new StringBuilder();
                topActivityHiddenListener.append(z);
                topActivityHiddenListener.append("/");
                topActivityHiddenListener.append(ze.getName());
                java.io.File paramJSONObject = null;
                String healthString0 = topActivityHiddenListener.toString();
                java.io.File fp = new java.io.File(healthString0);
                // Skip entries whose names would place them outside the target folder
                if (!fp.getCanonicalPath().startsWith(new java.io.File(z).getCanonicalPath() + java.io.File.separator)) {
                    continue;
                }
                // A folder that already exists, made for an earlier file entry, is skipped. A file
                // that already exists stops the whole extraction.
                if (ze.isDirectory()) {
                    if (!fp.exists()) {
                        fp.mkdirs();
                    } else {
                        continue;
                    }
                } else {
                    if (fp.exists()) {
                        break;
                    }
                    paramJSONObject = fp.getParentFile();
                    if (!paramJSONObject.exists()) {
                        paramJSONObject.mkdirs();
                    }
                    java.io.FileOutputStream fos = new java.io.FileOutputStream(healthString0);
                    // Copies the current entry in 1024-byte chunks; read returns -1 at the end of
                    // this entry, not at the end of the archive.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int length = installState.read(buffer);
                        if (length == -1) {
                            break;
                        }
                        fos.write(buffer, 0, length);
                    }
                    fos.close();
                }
            }
            installState.close();
            // Shown only when the archive was read to its end.
            Toast.makeText(context, "解压完成！", Toast.LENGTH_SHORT).show();
        } catch (Exception paramActivity) {
            paramActivity.printStackTrace();
        }
    }

    @Override
    public void onResponseHeaders(Map headers) {
        SizeRequest request = (SizeRequest) this.target;
        // The handled flag lets only the first header callback for a request dispatch; later ones
        // do nothing.
        if (!((AtomicBoolean) request.handled).get()) {
            ((AtomicBoolean) request.handled).set(true);
            long j = 0;
            if (headers != null) {
                if (headers.size() != 0) {
                    try {
                        for (Object item : headers.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            // The header name is matched without regard to case. For
                            // "Content-Length: 1048576", j becomes 1048576. If parsing throws, j
                            // stays 0 and the loop ends through the catch.
                            if ("content-length".equalsIgnoreCase(key)) {
                                j = Long.parseLong(value);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        v_2.b(e);
                    }
                }
            }
            if (j > 0) {
                JSONObject h = new JSONObject();
                try {
                    h.putOpt("apk_size", Long.valueOf(j));
                    h.putOpt("available_space", AppLinkUtils.availableSpace());
                } catch (JSONException e) {
                    v_2.b(e);
                }
            }
            AdConfig aVar = (AdConfig) this.payload;
            PrivacyConfig config = aVar.privacyConfig;
            AdModel model = aVar.adModel;
            // Dispatch runs whether or not a size was found, so receivers must handle j == 0 as an
            // unknown size.
            aVar.settings.dispatch(aVar.type, j, model, aVar.delay, config);
        }
    }

    @Override
    public void onItemClick(View v, int paramInt1, long paramLong) {
        // Built by the search constructor: payload is the search result and target is the
        // activity. paramInt1 picks the action: 1 plays, 2 shares, 4 adds to favourites.
        SearchResultInfo result = (SearchResultInfo) this.payload;
		MusicSearchActivity activity = (MusicSearchActivity) this.target;
		// A result with no source cannot be played, shared or collected, so every action ends at
		// this toast.
		if (TextUtils.isEmpty(result.getSource())) {
			Toast.makeText(activity, activity.getString(R.string.text_search_play_collect), Toast.LENGTH_SHORT).show();
		} else if (paramInt1 == 1) {
			MusicController.getInstance().play();
		} else if (paramInt1 == 2) {
			try {
				if (!TextUtils.isEmpty(result.getSource())) {
					// Web sources are shared as plain text that includes the link. Any other
					// source is parsed as a Uri and attached as an audio stream.
					if (result.getSource().startsWith("http:") || result.getSource().startsWith("https:")) {
						Intent intent = new Intent();
						intent.putExtra("android.intent.extra.SUBJECT", "iMusic分享");
						intent.setAction("android.intent.action.SEND");
						intent.putExtra("android.intent.extra.TEXT", "我正在使用"
								+ activity.getResources().getString(R.string.app_name)
								+ "听:《"
								+ result.getSongname()
								+ "》，快来听吧~猛戳-->"
								+ result.getSource());
						intent.setType("text/plain");
						activity.startActivity(Intent.createChooser(intent, "iMusic分享"));
					} else {
						Intent intent = new Intent();
						intent.setAction("android.intent.action.SEND");
						intent.putExtra("android.intent.extra.TEXT", "来自iMusic的音乐分享:《"
								+ result.getSongname()
								+ "》-" + result.getSingername());
						intent.putExtra("android.intent.extra.STREAM", Uri.parse(result.getSource()));
						intent.setType("audio/*");
						activity.startActivity(Intent.createChooser(intent, "iMusic分享"));
					}
				} else {
					Toast.makeText(activity, "此歌曲已被下架", Toast.LENGTH_SHORT).show();
				}
			} catch (RuntimeException e1) {
				e1.printStackTrace();
				Toast.makeText(activity, "分享失败：" + e1.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (paramInt1 == 4) {
			// The bean is filled from the result again so that its id, cover and path match the
			// search result.
			AudioBean audio = MusicSearchActivity.toAudioBean(result);
			audio.setAudioId(result.getAudio_id());
			audio.setAudioCover(result.getAlbum_img());
			audio.setAudioPath(result.getSource());
			if (!TextUtils.isEmpty(audio.getAudioPath())) {
				MusicController music = MusicController.getInstance();
				// The list is refreshed in both branches. The toast and MediaEvent appear only
				// when addCollect returns true.
				if (LocalDataManager.getInstance().addCollect(audio)) {
					music.refresh();
					Toast.makeText(activity, "已添加至收藏列表", Toast.LENGTH_SHORT).show();
					MusicController.sendEvent(new MediaEvent());
				} else {
					music.refresh();
				}
			} else {
				Toast.makeText(activity, "添加失败，此歌曲不支持收藏", Toast.LENGTH_SHORT).show();
			}
		}
    }

    public boolean isSet() {
        return (Boolean) target != null;
    }

    public synchronized void showPlayerWindow(Context context) {
        // The trash window must exist before the player window is built, because the player gets a
        // reference to it below.
        showTrashWindow(context);
		
        // Only one bubble is ever added; later calls do nothing until removeAllWindows clears
        // payload.
        if (((MusicPlayerWindow) payload) == null) {
			
			AudioUrlResolver musicResource = AudioUrlResolver.getInstance();
			int screenWidth = musicResource.screenWidth(context);
			int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
			WindowManager windowManager = getWindowManager(context);
			
			payload = new MusicPlayerWindow(context,null);
			
			WindowManager.LayoutParams p = new WindowManager.LayoutParams();
			((MusicPlayerWindow) payload).setWindowLayoutParams(p);
			((MusicPlayerWindow) payload).setTrashWindow((MusicWindowTrash) target);
			((MusicPlayerWindow) payload).setWindowManager(windowManager);
			
            // From Android O onward, overlays must use TYPE_APPLICATION_OVERLAY. Older releases
            // use a system window type instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                p.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                p.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            }
			
            // Not focusable, so keys still reach the app underneath. Not touch-modal, so touches
            // outside the bubble pass through. Watch-outside lets the bubble receive
            // ACTION_OUTSIDE events.
            p.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            p.flags = p.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            p.flags = p.flags | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            p.flags = p.flags | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
			
			// A 60dp square. At density 3 on a 1080x2340 screen, size is 180, x = 1080 - (180 +
			// 45) = 855, and y = 2340 - (180 + 240) = 1920.
			int size = musicResource.dpToPx(context, 60F);
            p.gravity = Gravity.TOP | Gravity.LEFT;
            p.format = PixelFormat.RGBA_8888;
            p.width = size;
            p.height = size;
            // Place the bubble near the bottom right corner of the screen
            p.x = screenWidth - (size + musicResource.dpToPx(context, 15F));
            p.y = screenHeight - (size + musicResource.dpToPx(context, 80F));
			
			Log.d("MusicFullWindowManager", "X:" + p.x);
			Log.d("MusicFullWindowManager", "Y:" + p.y);
			
			windowManager.addView((MusicPlayerWindow) payload, p);
			
        }
    }

    public void showTrashWindow(Context context) {
		
        // The trash window is created once and kept until removeAllWindows clears target.
        if (((MusicWindowTrash) target) == null) {
			WindowManager windowManager = getWindowManager(context);
			target = new MusicWindowTrash(context,null);
            ((MusicWindowTrash) target).setVisibility(View.GONE);
            WindowManager.LayoutParams p = new WindowManager.LayoutParams();
			
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                p.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                p.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            }
            p.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            p.flags = p.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            p.flags = p.flags | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            p.flags = p.flags | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

			int size = AudioUrlResolver.getInstance().dpToPx(context, 120F);
            // With BOTTOM|RIGHT gravity, x and y count inward from those edges, so 0,0 pins the
            // 120dp square to the bottom-right corner.
            p.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            p.format = PixelFormat.RGBA_8888;
            p.width = size;
            p.height = size;
            p.x = 0;
            p.y = 0;
			
            windowManager.addView(((MusicWindowTrash) target), p);
        }
    }

    /**
     * Reads a string from packed UTF-16 data: payload holds the byte offsets of the strings,
     * target the data, two chars per int, each string starting with its length.
     */
    public String getPackedString(int index) {
		
        // Returns null for a negative index or one past the end of the offset table.
        if (index >= 0 && index < ((int[]) payload).length) {
			int[] data = (int[]) target;
			
            int position = ((int[]) payload)[index];
            // Each int holds two chars, low half first. Byte offset 4 reads the low 16 bits of
            // data[1], and offset 6 reads its high 16 bits. A position % 4 of 1 or 3 is treated
            // like 0 or 2.
            int offsetInLanguage = position / 4;
            int offsetInBytes = position % 4;
            int length;
            if (offsetInBytes / 2 == 0) {
                length = data[offsetInLanguage] & 0xFFFF;
            } else {
                length = data[offsetInLanguage] >>> 16;
            }
			
            StringBuilder stringBuilder = new StringBuilder(length);
			
            while (length != 0) {
				
                // The length char comes first, so each step moves 2 bytes on to the next char. A
                // length of 0 yields an empty string.
                position += 2;
                offsetInLanguage = position / 4;
                offsetInBytes = position % 4;

                if (offsetInBytes / 2 == 0) {
                    stringBuilder.append((char) (data[offsetInLanguage] & 0xFFFF));
                } else {
                    stringBuilder.append((char) (data[offsetInLanguage] >>> 16));
                }
                length -= 1;
            }
            return stringBuilder.toString();
        }
        return null;
    }

    public synchronized void requestShow(Context context) {
        checkPermissionAndShow(context);
    }

    @Override
    public void onPauseOptimiseCancel() {
        OptimiseState.pending = null;
        JSONObject h = new JSONObject();
        try {
            h.putOpt("pause_optimise_type", "apk_size");
            h.putOpt("pause_optimise_action", "cancel");
        } catch (JSONException e) {
            v_2.b(e);
        }
        AdModel model = (AdModel) payload;
        EventReporter.reportEvent("pause_optimise", h, model);
		OptimiseListener listener = (OptimiseListener) target;
        listener.cancel(model);
    }

    public synchronized void checkPermissionAndShow(Context context) {
		
        // Does nothing while a player window already exists.
        boolean ad = ((MusicPlayerWindow) payload) != null;
		
        if (!ad) {
            // Without overlay permission, only the settings page for this package is opened. The
            // window is not shown afterwards unless this is called again once permission is
            // granted.
            if (!Settings.canDrawOverlays(context)) {
                Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
				// NEW_TASK is needed because the context may be a service or application context
				// rather than an activity.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				AudioUrlResolver musicResource = AudioUrlResolver.getInstance();
				i.setData(Uri.parse("package:" + musicResource.packageName(context)));
				context.startActivity(i);
            } else {
                showPlayerWindow(context);
            }
        }
    }

    public void hidePlayerWindow() {
        MusicPlayerWindow window = (MusicPlayerWindow) payload;
        if (window != null) {
            // The jukebox is collapsed at once; only its alpha is faded out, over 160ms with an
            // accelerating curve.
            if (window.jukeBoxView != null) {
                window.jukeBoxView.clearAnimation();
                window.jukeBoxView.setExpanded(false);
                if (window.jukeBoxView.getVisibility() != View.GONE) {
                    View view = window.jukeBoxView;
                    if (view != null && view.getVisibility() != View.GONE) {
                        // Fade the jukebox out
                        view.clearAnimation();
                        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0F, 0.0F);
                        animator.setDuration(160L);
                        animator.setInterpolator(new AccelerateInterpolator());
                        animator.addListener(new VisibilityAnimatorListener(view, 2));
                        animator.start();
                    }
                }
            }
        }
    }

    public void collapseJukebox() {
        MusicPlayerWindow f = (MusicPlayerWindow) payload;
        if (f != null) {
            if (f.jukeBoxView != null) {
                f.jukeBoxView.clearAnimation();
				MusicJukeBoxViewSmall jukeBoxViewSmall = f.jukeBoxView;
                // collapse runs only when the view is expanded. showView is then called on the
                // jukebox in either case.
                if(jukeBoxViewSmall.expanded) {
                    jukeBoxViewSmall.collapse();
                }
            }
            MusicPlayerWindow.showView(f.jukeBoxView);
        }
    }

    public synchronized void removeAllWindows(Context context) {
        MusicPlayerWindow window = (MusicPlayerWindow) payload;
        if (window != null) {
            // The window is released before it is detached. payload is then cleared so the next
            // showPlayerWindow builds a fresh window.
            window.release();
            WindowManager manager = getWindowManager(context);
            manager.removeView((MusicPlayerWindow) payload);
            payload = null;
        }
        MusicWindowTrash trash = (MusicWindowTrash) target;
        if (trash != null) {
			// Any running animation is cancelled and the fan layout's path and paint are dropped
			// before removal, so nothing holds drawing state after the view leaves the window.
			if (trash.animation != null) {
				trash.animation.cancel();
				trash.animation = null;
			}
			trash.clearAnimation();
			if(trash.fanLayout != null) {
				if(trash.fanLayout.path !=null) {
					trash.fanLayout.path.close();
					trash.fanLayout.path = null;
				}
				trash.fanLayout.paint = null;
				trash.fanLayout.progress = 0;
				trash.fanLayout = null;
			}
			trash.listener = null;
			trash.fanLayout = null;
			WindowManager manager = getWindowManager(context);
			manager.removeView((MusicWindowTrash) target);
			// Clearing target lets showTrashWindow add a new trash window next time.
			target = null;
        }
    }

    @Override
    public void onDialogCancel(DialogInterface paramDialogInterface) {
        AdConstants.finishActivity((TTDelegateActivity) target);
    }

    /**
     * Used by getInstance. type chooses the branch taken in onSuccess, onMessage and onResult.
     */
    public FloatWindowManager(int type) {
        this.type = type;
    }

    /**
     * The second argument is stored in payload and the third in target, the reverse of the
     * four-argument form.
     */
    public FloatWindowManager(int type, Object target, Object payload) {
        this.type = type;
        this.payload = target;
        this.target = payload;
    }

    public FloatWindowManager(int type, Object target, Object payload, boolean flag) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 2 pairs a search result with its activity for onItemClick.
     */
    public FloatWindowManager(MusicSearchActivity activity, SearchResultInfo searchResultInfo, int i) {
        this.type = 2;
        this.target = activity;
        this.payload = searchResultInfo;
    }

    @Override
    public void onNegativeClick(DialogInterface paramDialogInterface) {
		AdModel model = (AdModel)this.payload;
		EventReporter.trackEvent(null, "market_openapp_cancel", null, model);
		TTDelegateActivity dialog = (TTDelegateActivity) this.target;
		// The dialog is dismissed only while its activity is not finishing. finishActivity is then
		// called in every case.
		if (dialog != null && !dialog.isFinishing()) {
			paramDialogInterface.dismiss();
		}
		AdConstants.finishActivity(dialog);
	}

    @Override
    public void onPositiveClick(DialogInterface paramDialogInterface) {
		AdModel model = (AdModel)this.payload;
        String deepLink = null;
        // The model's open URL is tried only when the value returned for "app_link_opt" is 1;
        // otherwise openByUrl gets null.
        if(com.ss.android.socialbase.downloader.cd.b.qp().iz("app_link_opt") == 1) {
            deepLink = model.openUrl;
        }
        JSONObject jsonObject = new JSONObject();
		AppLinkUtils.appendModelInfo(jsonObject, model);
		AppLinkUtils.putSafely(jsonObject, "applink_source", "dialog_click_by_sdk");
		EventReporter.trackEvent(null, "applink_click", jsonObject, model);
		AppLinkResult link = AppLinkUtils.openByUrl(deepLink, model);
		// A result of type 2 from the URL attempt makes it try again by package name. The URL
		// failure is reported only when a URL was actually given.
		if (link.getType() == 2) {
			if (!TextUtils.isEmpty(deepLink)) {
				EventReporter.trackLink("dialog_by_url", link, jsonObject, model);
            }
            link = AppLinkUtils.openByPackage(AppContext.getContext(), model.packageName, model);
        }
		
		// The final result type picks which event is reported: 4 and 3 come from the package path,
		// 1 from the URL path, and anything else is only logged.
		switch (link.getType()) {
			case 4:
				EventReporter.trackPackage("dialog_by_package", link, jsonObject, model);
				break;
			case 3:
				EventReporter.trackPackageEvent("dialog_by_package", jsonObject, model);
				break;
			case 1:
				EventReporter.trackUrlEvent("dialog_by_url", jsonObject, model);
				break;
			default:
				Logger2.log("AppLinkClickDialog default");
				break;
		}
		// Same close order as onNegativeClick.
		TTDelegateActivity dialog = (TTDelegateActivity) this.target;
		if (dialog != null && !dialog.isFinishing()) {
			paramDialogInterface.dismiss();
		}
		AdConstants.finishActivity(dialog);
	}

    @Override
    public void onSuccess() {
        // Type 1 clears the pending optimise state and reports a confirm, the counterpart of
        // onPauseOptimiseCancel.
        switch (type) {
            case 1:
				OptimiseState.pending = null;
				JSONObject object = new JSONObject();
				try {
					object.putOpt("pause_optimise_type", "apk_size");
					object.putOpt("pause_optimise_action", "confirm");
				} catch (JSONException e) {
					v_2.b(e);
				}
				AdModel model = (AdModel) payload;
				EventReporter.reportEvent("pause_optimise", object, model);
                break;
            default:
                ((Action) this.payload).onSuccess();
                break;
        }
    }

    @Override
    public void onMessage(String paramString) {
        switch (type) {
            case 4: {
				boolean empty = TextUtils.isEmpty(paramString);
				ActionRunnable task = (ActionRunnable) this.target;
				Context activity = (Context) task.context;
				String packageName = (String) task.payload;
				AppDownloadInfo info = (AppDownloadInfo) task.target;
				if (!empty) {
					// Take the value attribute of the first <input> tag in the page
					Matcher matcher = Pattern.compile("<input[\\s\\S]*>\\n").matcher(paramString);
					String input;
					if (matcher.find()) {
						input = matcher.group();
					} else {
						input = "";
					}
					String url = null;
					// Only the first line that starts with "<input" is examined, and within it
					// only the first whitespace-separated token that starts with "value".
					if (!input.equals(null) && input.length() > 0) {
						search:
						for (String line : input.split("\\n")) {
							if (line.startsWith("<input")) {
								for (String part : line.split("\\s")) {
									if (part.startsWith("value")) {
										// Cuts off the 7 characters of value=" and the final
										// character. For value="/a/b/987", url is /a/b/987, and
										// its last path segment "987" becomes bid.
										url = part.substring(7, part.length() - 1);
										break search;
									}
								}
							}
						}
					}
					if (!TextUtils.isEmpty(url)) {
						List<String> list = Uri.parse(url).getPathSegments();
						String bid;
						if (list.size() > 0) {
							bid = list.get(list.size() - 1);
						} else {
							bid = null;
						}
						if (!TextUtils.isEmpty(bid)) {
							JSONObject object = new JSONObject();
							try {
								// Success returns at once. If the call throws, the market page
								// opens and the result is reported with code 12 and a new empty
								// JSON object.
								TTDelegateActivity.g(packageName, info.id, bid);
								return;
							} catch (Exception e) {
								EventReporter.openMarket(AppLinkUtils.buildMarketIntent(activity,
										Uri.parse("market://details?id=" + packageName)), info, true);
								AppLinkUtils.reportMarketResult(info, object, 12, 9,
										"market://details?id=" + packageName);
								return;
							}
						}
					}
				}
				// Reached for an empty page, no value attribute, or no path segment. It opens the
				// market details page and reports code 10 with the JSON object from payload.
				EventReporter.openMarket(AppLinkUtils.buildMarketIntent(activity,
						Uri.parse("market://details?id=" + packageName)), info, true);
				String healthStringBuilder = "market://details?id=" + packageName;
				AppLinkUtils.reportMarketResult(info, (JSONObject) this.payload, 10, 9, healthStringBuilder);
                break;
            }
            // Every other type treats the message as a refused storage permission. It shows a
            // notification through the request's receiver and records the refusal.
            default:
				AppContext.getDialogFactory().showNotification(1,
						AppContext.getContext(), ((StorageRequest) this.target).payload.receiver,
						"您已禁止使用存储权限，请授权后再下载", null, 1);
				EventReporter.trackStorage(((StorageRequest) this.target).type, 1, null);
                break;
        }
    }

    @Override
    public void onError(Throwable ms) {
		ActionRunnable task = (ActionRunnable) this.target;
		Intent paramThrowableIntent = AppLinkUtils.buildMarketIntent(
				(Context) task.context,
				Uri.parse("market://details?id=" + (String) task.payload));
		AppDownloadInfo info = (AppDownloadInfo) task.target;
		EventReporter.openMarket(paramThrowableIntent, info, true);
		
		// A null throwable is recorded as the text "null". The failure is reported with code 11
		// after the market page opens.
		String paramThrowable = ms != null ? ms.getMessage() : "null";
		JSONObject b = (JSONObject) this.payload;
		AppLinkUtils.putSafely(b, "ttdownloader_message",
				paramThrowable);
		AppDownloadInfo info2 = (AppDownloadInfo) task.target;
		AppLinkUtils.reportMarketResult(info2, b, 11, 9,
				"market://details?id=" + (String) task.payload);
    }

    @Override
    public void onResult(boolean paramBoolean) {
        switch (type) {
            case 3:
				// Type 3 reports whether the deep link opened, using the JSON in payload and the
				// AppInfo in target.
				String str = paramBoolean ? "deeplink_success" : "deeplink_failed";
				JSONObject params = (JSONObject) this.payload;
				AppInfo appInfo = (AppInfo) this.target;
				EventReporter.trackEvent(null, str, params, appInfo);
				if (paramBoolean) {
					AppContext.getInstance();
					AppContext.getContext();
					appInfo.getMeta();
					appInfo.getExtra();
					appInfo.getConfig();
				}
                break;
            default:
				qp chunkAdapter = (qp) this.payload;
				JSONObject jsonObject = (JSONObject) this.target;
				// On failure, an Intent stored under "intent" is removed before it is opened, so
				// it is used only once. "backup" records 1 when it was opened and 2 when there was
				// none.
				if (!paramBoolean) {
					Intent paramJSONObjectIntent = (Intent) chunkAdapter.ex().get("intent");
					if (paramJSONObjectIntent != null) {
						chunkAdapter.ex().remove("intent");
						AdConstants.openIntent(AppContext.getContext(), paramJSONObjectIntent);
						AppLinkUtils.putSafely(jsonObject, "backup", Integer.valueOf(1));
					} else {
						AppLinkUtils.putSafely(jsonObject,
								"backup", Integer.valueOf(2));
					}
				}
				
				// The success or failure event is reported only when a model is found for this
				// payload; otherwise just a log line is written.
				AdModel model = AdSdkHolder.cacheInstance.getModel(chunkAdapter);
				
				if (model != null) {
					
					if (paramBoolean) {
						EventReporter.reportEvent("installer_delay_success", jsonObject, model);
					} else {
						EventReporter.reportEvent(
								"installer_delay_failed", jsonObject, model);
					}
                } else {
					Logger2.log("ah nativeModel=null");
                }
				if (paramBoolean) {
					AppContext.getInstance();
					AppContext.getContext();
                }
                break;
        }
    }
}
