/*
 * Collects static helpers for the app. One helper reads an APK's package name and version, either
 * from its binary manifest or through PackageManager. Another builds a launch log payload around a
 * device and app header that is built once and then cached. Others print throwables with bounded,
 * cycle-safe stack traces, splice bitmaps vertically and save them to the gallery, and turn
 * Chinese characters into pinyin. Shared mutable state is limited to the lazily started
 * HandlerThread and its Handler, the cached commonHeader, and the items/foundIndex pair read and
 * written by findItemIndex.
 */
package app.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.component.utils.v_2;
import com.ss.android.socialbase.downloader.downloader.qp;
import com.tfq.localvideo.R;

import app.ad.sdk.FeedAdEntry;
import app.download4.MultiTargetCallback;
import app.file.Logger2;
import app.floatwindow.FloatWindowController;
import app.manifest.ManifestParseException;
import app.manifest.ManifestXmlParser;
import monitor.AppContextHolder;
import app.crashsdk.ExtraInfoSource;
import app.music.floating.LocalDataManager;
import app.pinyin.PinyinConverter;
import app.pinyin.format.PinyinFormatType;
import app.player.util.PlayerHelper;
import app.widget.ScanCompletedLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract with only static members, so it cannot be instantiated directly.
 */
public abstract class AppUtils {

	/**
	 * Both fields are volatile so the double-checked locking in getDefaultThread publishes a fully
	 * started thread and its Handler to other threads.
	 */
	public static volatile HandlerThread handlerThread;
	public static volatile Handler handler;

	/**
	 * Built on the first buildLaunchPayload call and reused by every later call; never rebuilt
	 * while non-null.
	 */
	public static volatile JSONObject commonHeader;

	/**
	 * Returns 0 for a null object, for a missing key (optString yields an empty string) and for
	 * any non-integer text, e.g. "42" gives 42 but "4.2" gives 0.
	 */
	public static long optLongFromJson(JSONObject jsonObject, String key) {
		if (jsonObject == null) {
			return 0;
		}
		String value = jsonObject.optString(key);
		try {
			return Long.valueOf(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * On releases before Android 8.0, and only when b.b accepts its flag, the manifest is parsed
	 * directly first; any throwable from that path falls through to PackageManager. The direct
	 * path ignores flags and fills only packageName, versionName and versionCode. Returns null
	 * when PackageManager is missing or throws.
	 */
	public static PackageInfo getArchivePackageInfo(Context context, File file, int flags) {
		if (com.ss.android.socialbase.downloader.jc.b.b(0x10000000) && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			try {
				PackageInfo info = readApkManifestInfo(file);
				return info;
			} catch (Throwable e) {
				reportMessage(e.getMessage());
			}
		}
		PackageManager pm = context.getPackageManager();
		if (pm == null) {
			reportMessage("packageManager == null");
			return null;
		}
		try {
			return pm.getPackageArchiveInfo(file.getPath(), flags);
		} catch (Throwable e) {
			reportMessage("pm.getPackageArchiveInfo failed: " + e.getMessage());
			return null;
		}
	}

	public static PackageInfo readApkManifestInfo(File file) {
		FileInputStream fis = null;
		ZipInputStream zis = null;
		InputStream manifestStream = null;
		ZipEntry entry = null;
		String versionName = null;
		String versionCodeStr = null;
		String packageName = null;
		ManifestXmlParser parser = null;
		try {
			// Scans the archive entry by entry until the root-level manifest entry is found, then
			// parses only the attributes of its first start tag, which is the root element.
			fis = new FileInputStream(file);
			zis = new ZipInputStream(fis);
			while (true) {
				entry = zis.getNextEntry();
				if (entry == null) {
					break;
				} else if (entry.isDirectory()) {
					try {
						zis.closeEntry();
					} catch (Throwable ignored) {
					}
				} else if ("AndroidManifest.xml".equals(entry.getName())) {
					// The ZipInputStream itself serves as the manifest stream, because after
					// getNextEntry it reads only the current entry's bytes.
					manifestStream = zis;
					break;
				} else {
					try {
						zis.closeEntry();
					} catch (Throwable ignored) {
					}
				}
			}
			// The loop also ends when the entries run out, so this check tells "found" apart from
			// "end of archive".
			if (entry == null || !"AndroidManifest.xml".equals(entry.getName())) {
				throw new ManifestParseException("\u6ca1\u6709\u627e\u5230AndroidManifest.xml entry");
			}
			parser = new ManifestXmlParser();
			parser.opened = false;
			kotlinx.coroutines.internal.a_2 stack = new kotlinx.coroutines.internal.a_2();
			stack.c = new int[32];
			parser.stack = stack;
			parser.event = -1;
			parser.nameIndex = -1;
			parser.attributes = null;
			parser.close();
			if (manifestStream != null) {
				MultiTargetCallback reader = new MultiTargetCallback(11);
				reader.target = manifestStream;
				parser.reader = reader;
			}
			// Advances until event 2, the first start tag; event 1 means the document ended first
			// and aborts with an exception.
			int eventType = parser.next();
			while (eventType != 2) {
				if (eventType == 1) {
					throw new ManifestParseException("\u5df2\u8fbe\u5230END_DOCUMENT");
				}
				eventType = parser.next();
			}
			// Attributes are stored as five ints each, so a 15-int array holds 3 attributes; -1
			// when the current event is not a start tag.
			int count = parser.event == 2 ? parser.attributes.length / 5 : -1;
			int i = 0;
			while (true) {
				if (i == count) {
					break;
				}
				if ("versionName".equals(parser.getAttributeName(i))) {
					versionName = getManifestAttributeValue(parser, i);
				} else if ("versionCode".equals(parser.getAttributeName(i))) {
					versionCodeStr = getManifestAttributeValue(parser, i);
				} else if ("package".equals(parser.getAttributeName(i))) {
					packageName = getManifestAttributeValue(parser, i);
				}
				i++;
			}
			// -1 acts as the "not parsed" marker; any versionCode text that parses stays as the
			// real value.
			long versionCodeLong = -1;
			try {
				versionCodeLong = Long.parseLong(versionCodeStr);
			} catch (ManifestParseException ignored) {
			}
			if (versionCodeLong == -1) {
				throw new ManifestParseException("versionCode\u83b7\u53d6\u5931\u8d25: ".concat(String.valueOf(versionCodeStr)));
			}
			PackageInfo packageInfo = new PackageInfo();
			packageInfo.versionName = versionName;
			// The cast keeps only the low 32 bits of the parsed long.
			packageInfo.versionCode = (int) versionCodeLong;
			packageInfo.packageName = packageName;
			// On success the resources are closed here in order: entry, parser, then the zip
			// stream and finally the file stream.
			try {
				zis.closeEntry();
			} catch (Throwable ignored) {
			}
			try {
				parser.close();
			} catch (Throwable ignored) {
			}
			if (manifestStream != null) {
				try {
					manifestStream.close();
				} catch (Throwable ignored) {
				}
			}
			try {
				fis.close();
			} catch (Throwable ignored) {
			}
			return packageInfo;
		} catch (Throwable e) {
			try {
				throw new ManifestParseException("throwable: " + e.getMessage() + e.toString());
			} finally {
				if (parser != null) {
					try {
						parser.close();
					} catch (Throwable ignored) {
					}
				}
				if (manifestStream != null) {
					try {
						manifestStream.close();
					} catch (Throwable ignored) {
					}
				}
				if (fis != null) {
					try {
						fis.close();
					} catch (Throwable ignored) {
					}
				}
			}
		}
	}

	/**
	 * Lazily starts one shared background thread using double-checked locking; later calls return
	 * the same instance.
	 */
	public static HandlerThread getDefaultThread() {
		if (handlerThread == null) {
			synchronized (AppUtils.class) {
				if (handlerThread == null) {
					HandlerThread thread = new HandlerThread("default_npth_thread");
					thread.start();
					// handler is assigned before handlerThread, so any caller that sees a non-null
					// handlerThread also sees its handler.
					handler = new Handler(thread.getLooper());
					handlerThread = thread;
				}
			}
		}
		return handlerThread;
	}

	/**
	 * Checks vendor ROM markers in a fixed order and returns a label built from the first match,
	 * usually a getSystemProperty value joined to Build.DISPLAY with underscores. When no marker
	 * matches, Build.DISPLAY itself is returned; a few matched branches whose second test fails
	 * return an empty string.
	 */
	public static String getRomName() {
        String name = "";

        if (Logger2.isMiui()) {
            if (Logger2.isMiui()) {
                return "miui_" + getSystemProperty("ro.miui.ui.version.name") + "_" + Build.VERSION.INCREMENTAL;
            }
        } else {
            String display = Build.DISPLAY;
            if (display.contains("Flyme") || Build.USER.equals("flyme")) {
                if (display != null && display.toLowerCase(Locale.getDefault()).contains("flyme")) {
                    return display;
                }
            } else {
                String manufacturer = Build.MANUFACTURER;
                if (TextUtils.isEmpty(manufacturer) || !manufacturer.toLowerCase(Locale.getDefault()).contains("oppo")) {
                    // The EMUI-style label is used only when getEmuiVersion's text contains the
                    // marker, giving e.g. "<version>_<display>".
                    String hw_version = Logger2.getEmuiVersion();
                    if (hw_version != null && hw_version.toLowerCase(Locale.getDefault()).contains("emotionui")) {
                        name = hw_version + "_" + display;
                    }
                    if (!TextUtils.isEmpty(name)) {
                        return name;
                    }

                    String vivo_version = getSystemProperty("ro.vivo.os.build.display.id");
                    if (!TextUtils.isEmpty(vivo_version) && vivo_version.toLowerCase(Locale.getDefault()).contains("funtouch")) {
                        return getSystemProperty("ro.vivo.os.build.display.id") + "_" + getSystemProperty("ro.vivo.product.version");
                    }

                    if (!TextUtils.isEmpty(display) && display.toLowerCase(Locale.getDefault()).contains("amigo")) {
                        return display + "_" + getSystemProperty("ro.gn.sv.version");
                    }

                    // Manufacturer and brand are joined without a separator and lowercased before
                    // the substring test, so a match in either one counts.
                    StringBuilder sb = new StringBuilder(manufacturer);
                    sb.append(Build.BRAND);
                    String themeDefaultItemName = sb.toString();
                    if (!TextUtils.isEmpty(themeDefaultItemName)) {
                        String brand = themeDefaultItemName.toLowerCase(Locale.getDefault());
                        if (brand.contains("360") || brand.contains("qiku")) {
                            return getSystemProperty("ro.build.uiversion") + "_" + display;
                        }
                    }
                    if (!TextUtils.isEmpty(getSystemProperty("ro.letv.release.version"))) {
                        name = "eui_" + getSystemProperty("ro.letv.release.version") + "_" + display;
                    }
                    if (!TextUtils.isEmpty(name)) {
                        return name;
                    }
                    // Fallback for devices that matched none of the markers above.
                    name = display;
                } else if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase(Locale.getDefault()).contains("oppo")) {
                    return "coloros_" + getSystemProperty("ro.build.version.opporom") + "_" + display;
                }
            }
        }
        return name;
    }


	/**
	 * Runs the getprop shell command and returns the first line of its output. Returns an empty
	 * string if the command cannot start, and null if it prints nothing, because readLine returns
	 * null at end of stream. The reader is closed in both cases.
	 */
	public static String getSystemProperty(String propName) {
		String line = "";
		BufferedReader input = null;
		try {
			Process p = Runtime.getRuntime().exec("getprop ".concat(propName));
			input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
			line = input.readLine();
			p.destroy();
		} catch (Throwable ex) {
			// keep whatever was read before the failure
		}
		PlayerHelper.closeQuietly(input);
		return line;
	}

	/**
	 * Walks at most 21 links of the cause chain looking for a StackOverflowError. If one is found
	 * anywhere, the whole throwable goes through the frame-limited printFullStackTrace; otherwise
	 * the standard printStackTrace output is used. For example, a chain whose third cause
	 * overflowed uses the limited printer. Returns an empty string if printing throws.
	 */
	public static String getStackTraceString(Throwable t) {
		Throwable current = t;
		int depth = 0;
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		try {
			while (true) {
				if (current == null) {
					t.printStackTrace(pw);
					break;
				} else if (current instanceof StackOverflowError) {
					printFullStackTrace(t, pw);
					break;
				} else if (depth > 20) {
					t.printStackTrace(pw);
					break;
				} else {
					current = current.getCause();
					depth++;
				}
			}
			String result = sw.toString();
			pw.close();
			return result;
		} catch (Exception e) {
			return "";
		} finally {
			pw.close();
		}
	}

	/**
	 * Decodes one attribute from the parser's five-int record: slot 2 is the raw string index,
	 * slot 3 the Android resource value type and slot 4 the data.
	 */
	public static String getManifestAttributeValue(ManifestXmlParser parser, int namespaceIndex) {
		String manifestAttributeValue = "";
		int type = parser.attributes[parser.getAttributeOffset(namespaceIndex) + 3];
		int data = parser.attributes[parser.getAttributeOffset(namespaceIndex) + 4];
		// Type 3 is a string value, looked up in the parser's string pool by the raw index.
		if (type == 3) {
			int rawValueOffset = parser.getAttributeOffset(namespaceIndex);
			return parser.attributes[rawValueOffset + 3] != 3 ? manifestAttributeValue : parser.stringPool.getString(parser.attributes[rawValueOffset + 2]);
		} else if (type == 2) {
			// Type 2 is an attribute reference: a package id of 1 in the top byte adds the
			// "android:" prefix, so data 0x01010000 becomes "?android:01010000".
			String prefix = data >>> 24 == 1 ? "android:" : manifestAttributeValue;
			manifestAttributeValue = "?";
			manifestAttributeValue = String.format("%s%s%08X", new Object[]{manifestAttributeValue, prefix, Integer.valueOf(data)});
			return manifestAttributeValue;
		} else if (type >= 16 && type <= 31) {
			return String.valueOf(data);
		} else {
			return String.format("<0x%X, type 0x%02X>", new Object[]{Integer.valueOf(data), Integer.valueOf(type)});
		}
	}

	/**
	 * Returns the first argument that is neither null nor empty, e.g. (null, "", "x") gives "x";
	 * an empty string when none qualifies.
	 */
	public static String firstNonEmpty(String... arr) {
		for (String one : arr) {
			if (!TextUtils.isEmpty(one)) {
				return one;
			}
		}
		return "";
	}

	/**
	 * Wraps the cached header with a fresh launch record on each call, so only local_time,
	 * local_time_ms, datetime and session_id differ between calls. headerInfo supplies aid,
	 * app_version, version_code, update_version_code and channel; version_code is also reused as
	 * manifest_version_code.
	 */
	public static JSONObject buildLaunchPayload(Map headerInfo) throws JSONException {
		JSONObject launchPayload = new JSONObject();
		launchPayload.put("magic_tag", "ss_app_log");
		if (commonHeader == null) {
			Context context = AppContextHolder.context;
			try {
				JSONObject header = new JSONObject();
				// The field is set before it is filled, so if a later put throws, the partly
				// filled header stays cached and is never rebuilt.
				commonHeader = header;
				header.put("os", "Android");
				commonHeader.put("platform", "Android");
				commonHeader.put("sdk_lib", "Android");
				JSONObject headerObject = commonHeader;
				String os_version = Build.VERSION.RELEASE;
				// Forces at least one dot, e.g. release "10" becomes "10.0" while "8.1.0" is kept.
				headerObject.put("os_version", !os_version.contains(".") ? os_version.concat(".0") : os_version);
				commonHeader.put("os_api", Build.VERSION.SDK_INT);
				commonHeader.put("use_apm_sdk", "1");
				commonHeader.put("sdk_version", 137);
				commonHeader.put("sdk_version_code", 137);
				commonHeader.put("sdk_version_name", "0.0.1-alpha.17-cloud");
				String device_model = Build.MODEL;
				String device_brand = Build.BRAND;
				// Prefixes the brand unless the model already contains it: model "X1" with brand
				// "acme" becomes "acme X1".
				if (device_model == null) {
					device_model = device_brand;
				} else if (!(device_brand == null || device_model.contains(device_brand))) {
					device_model = device_brand + " " + device_model;
				}
				commonHeader.put("device_model", device_model);
				commonHeader.put("device_brand", device_brand);
				commonHeader.put("device_manufacturer", Build.MANUFACTURER);
				String aid = String.valueOf(headerInfo.get("aid"));
				commonHeader.put("aid", aid);
				commonHeader.put("app_version", headerInfo.get("app_version"));
				commonHeader.put("version_code", headerInfo.get("version_code"));
				commonHeader.put("update_version_code", headerInfo.get("update_version_code"));
				commonHeader.put("manifest_version_code", headerInfo.get("version_code"));
				commonHeader.put("channel", headerInfo.get("channel"));
				commonHeader.put("bd_did", AppContextHolder.getParams().getDeviceId());
				String pkgName = context.getPackageName();
				commonHeader.put("package", pkgName);
				commonHeader.put("display_name", context.getApplicationInfo().name);
				addCustomData(commonHeader);
			} catch (Exception e) {
			}
		}
		// local_time is in seconds, while the launch item's local_time_ms keeps milliseconds.
		long currentTime = System.currentTimeMillis() / 1000;
		launchPayload.put("header", commonHeader);
		launchPayload.put("local_time", currentTime);
		JSONArray array = new JSONArray();
		JSONObject launchItem = new JSONObject();
		long currentTimeMillis = System.currentTimeMillis();
		launchItem.put("local_time_ms", currentTimeMillis);
		launchItem.put("tea_event_index", 10001);
		launchItem.put("session_id", UUID.randomUUID().toString());
		launchItem.put("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(currentTimeMillis)));
		array.put(launchItem);
		launchPayload.put("launch", array);
		return launchPayload;
	}

	/**
	 * Copies each non-null object into one new object in argument order, so a key present in
	 * several inputs keeps the value from the last one.
	 */
	public static JSONObject mergeJson(JSONObject... jsonObjects) {
		JSONObject resultJson = new JSONObject();
		if (jsonObjects.length == 0) {
			return resultJson;
		}
		for (JSONObject object : jsonObjects) {
			if (object != null) {
				copyJson(object, resultJson);
			}
		}
		return resultJson;
	}

	public static void reportMessage(String message) {
		if (qp.f() != null) {
			JSONObject object = new JSONObject();
			try {
				object.put("message", message);
			} catch (JSONException e) {
			}
		}
	}

	/**
	 * Locks on the writer so output from concurrent callers does not interleave. Prints the
	 * throwable, then at most 257 of its frames: with 300 frames, 257 lines are printed and then
	 * "... skip 43 lines". Suppressed exceptions and the cause follow through
	 * printCausedStackTrace.
	 */
	public static void printFullStackTrace(Throwable throwable, PrintWriter pw) {
		if (throwable == null) {
			return;
		}
		int MAX_STACK_DEPTH = 256;
		MultiTargetCallback writer = new MultiTargetCallback(pw, 12);
		// Identity-based set, so distinct but equal throwables are still printed and only a truly
		// repeated object counts as circular.
		Set<Throwable> visited = Collections.newSetFromMap(new IdentityHashMap());
		visited.add(throwable);
		StackTraceElement[] trace;
		synchronized (pw) {
			writer.writeLine(throwable);
			trace = throwable.getStackTrace();
			StackTraceElement[] stackTrace = trace;
			int i = 0;
			int length = stackTrace.length;
			for (int i2 = 0; i2 < length; i2++) {
				StackTraceElement traceElement = stackTrace[i2];
				if (i > MAX_STACK_DEPTH) {
					writer.writeLine("\t... skip " + (length - i) + " lines");
					break;
				}
				i++;
				writer.writeLine("\tat " + traceElement);
			}
			for (Throwable suppressed : throwable.getSuppressed()) {
				printCausedStackTrace(suppressed, writer, trace, "Suppressed: ", "\t", visited);
			}
			Throwable cause = throwable.getCause();
			if (cause != null) {
				printCausedStackTrace(cause, writer, trace, "Caused by: ", "", visited);
			}
		}
	}

	/**
	 * Prints a nested throwable with its frames shared with the enclosing trace folded away,
	 * recursing into its own suppressed exceptions (indented one more tab) and its cause (same
	 * indent). The visited set stops cycles.
	 */
	public static void printCausedStackTrace(Throwable throwable, MultiTargetCallback writer, StackTraceElement[] causedTrace, String title, String prefix, Set<Throwable> visited) {
		if (visited.contains(throwable)) {
			writer.writeLine("\t[CIRCULAR REFERENCE:" + throwable + "]");
			return;
		}
		visited.add(throwable);
		int MAX_STACK_DEPTH = 256;
		StackTraceElement[] trace = throwable.getStackTrace();
		// Only the first 256 frames of each trace take part in the comparison and printing.
		int m = Math.min(trace.length, MAX_STACK_DEPTH);
		int n = Math.min(causedTrace.length, MAX_STACK_DEPTH);
		int framesInCommon = 0;
		int i = m - 1;
		int j = n - 1;
		// count the trailing frames shared with the enclosing trace
		while (i >= 0 && j >= 0 && trace[i].equals(causedTrace[j])) {
			framesInCommon++;
			i--;
			j--;
		}
		// With 10 frames of which the last 5 match the enclosing trace, frames 0 to 4 are printed,
		// followed by "... 5 more".
		writer.writeLine(prefix + title + throwable);
		for (int k = 0; k <= i; k++) {
			writer.writeLine(prefix + "\tat " + trace[k]);
		}
		if (m < trace.length) {
			writer.writeLine("\t... skip " + (trace.length - m) + " lines");
		}
		if (framesInCommon != 0) {
			writer.writeLine(prefix + "\t... " + framesInCommon + " more");
		}
		for (Throwable suppressed : throwable.getSuppressed()) {
			printCausedStackTrace(suppressed, writer, trace, "Suppressed: ", prefix + "\t", visited);
		}
		Throwable cause = throwable.getCause();
		if (cause != null) {
			printCausedStackTrace(cause, writer, trace, "Caused by: ", prefix, visited);
		}
	}

	/**
	 * Adds a "custom" object holding the controller's extra-info entries whose keys are non-empty
	 * and values non-null. The map is fetched from controller.payload on first use and cached in
	 * controller.host, so later calls reuse it. If building fails, no "custom" key is added.
	 */
	public static void addCustomData(JSONObject jsonObject) {
		FloatWindowController controller = (FloatWindowController) AppContextHolder.customDataController;
		if (controller != null && jsonObject != null) {
			if (((Map) controller.host) == null) {
				controller.host = ((ExtraInfoSource) controller.payload).getExtraInfo();
			}
			Map map = (Map) controller.host;
			if (map != null) {
				try {
					JSONObject json = new JSONObject();
					for (String key : (Set<String>) map.keySet()) {
						if (!TextUtils.isEmpty(key)) {
							Object value = map.get(key);
							if (value != null) {
								json.put(key, value);
							}
						}
					}
					jsonObject.put("custom", json);
				} catch (Exception e) {
					Context context = AppContextHolder.context;
				}
			}
		}
	}

	/**
	 * Adds every key of source to target, overwriting existing keys; a JSONException stops the
	 * copy part way and is passed to v_2.b.
	 */
	public static void copyJson(JSONObject source, JSONObject target) {
		if (source != null) {
			try {
				Iterator keys = source.keys();
				while (keys.hasNext()) {
					String key = (String) keys.next();
					target.put(key, source.get(key));
				}
			} catch (JSONException e) {
				v_2.b(e);
			}
		}
	}

	/**
	 * True only when the download's "apk_update_handler_enable" setting, which defaults to 1,
	 * equals 1 and the MIME type matches the patch type exactly.
	 */
	public static boolean shouldHandlePatch(String mimeType, com.ss.android.socialbase.downloader.cd.b downloadInfo) {
		if (downloadInfo == null) {
			return false;
		}
		return downloadInfo.b("apk_update_handler_enable", 1) == 1 && "application/ttpatch".equals(mimeType);
	}

	/**
	 * The range condition holds only for 0 to 255, since a negative value shifted right stays
	 * negative; 255 comes back as byte -1.
	 */
	public static byte toByteChecked(long value) {
		Logger2.checkArgument(value, "out of range: %s", value >> 8 == 0L);
		return (byte) ((int) value);
	}

	public static String defaultColor = "#FFFFFF";

	/** Layout of the permission dialog (AuthDialog): 0, 1 or another value for the three layouts. */
	public static int dialogStyle;

	/**
	 * Uses the decor view's window token so the keyboard is hidden whichever view has focus;
	 * HIDE_NOT_ALWAYS leaves a keyboard that was explicitly shown.
	 */
	public static void hideSoftInput(Activity activity) {
		if (activity != null) {
			View rootView = activity.getWindow().getDecorView().getRootView();
			try {
				InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}




	public static ArrayList<FeedAdEntry> items;
	public static int counter = 0;
	public static int foundIndex = -1;

	/**
	 * Scans the whole list, so foundIndex ends at the last matching entry. foundIndex is left
	 * unchanged when nothing matches or the list is null or empty.
	 */
	public static boolean findItemIndex(String searchKey) {
		ArrayList<FeedAdEntry> list = items;
		if (list != null && list.size() > 0) {
			boolean hasFound = false;
			String key = searchKey;
			for (int i = 0; i < items.size(); i++) {
				FeedAdEntry entry = items.get(i);
				if (key.equals(entry.tag)) {
					foundIndex = i;
					hasFound = true;
				}
			}
			return hasFound;
		}
		return false;
	}


	/**
	 * Starts the shared thread on first use so the returned Handler is bound to its looper.
	 */
	public static Handler getHandler() {
		if (handler == null) {
			getDefaultThread();
		}
		return handler;
	}


	public static String formatTemplate(String template, Object... args) {
		int i = 0;
		while (i < args.length) {
			Object o = args[i];
			Object obj = null;
			if (o == null) {
				obj = "null";
			} else {

				try {
					obj = o.toString();
				} catch (Exception e) {
					String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
					Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
					obj = "<" + objectToString + " threw " + e.getClass().getName() + ">";
				}
			}
			// The caller's array is overwritten with the string forms; a toString that throws is
			// logged and replaced by a marker naming the class and the exception.
			args[i] = obj;
			i++;
		}
		int templateStart = 0;
		// Initial capacity allows about 16 characters per argument on top of the template.
		StringBuilder builder = new StringBuilder((args.length * 16) + template.length());
		int placeholderStart = 0;
		while (placeholderStart < args.length) {
			int placeholderStart2 = template.indexOf("%s", templateStart);
			if (placeholderStart2 == -1) {
				break;
			}
			builder.append(template, templateStart, placeholderStart2);
			builder.append(args[placeholderStart]);
			templateStart = placeholderStart2 + 2;
			placeholderStart++;
		}
		builder.append(template, templateStart, template.length());
		if (placeholderStart < args.length) {
			builder.append(" [");
			builder.append(args[placeholderStart]);
			for (int i2 = placeholderStart + 1; i2 < args.length; i2++) {
				builder.append(", ");
				builder.append(args[i2]);
			}
			builder.append(']');
		}
		return builder.toString();
	}


	/**
	 * Skips loading when context is null; otherwise shows the loading drawable until the image
	 * arrives, printing any exception instead of throwing it.
	 */
	public static void loadImageInto(Context context, Object image2, ImageView imageView) {
		try {
			if (context != null) {
				Glide.with(context).load(image2).placeholder(R.drawable.library_ic_loading).into(imageView);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Writes the bitmap as a full-quality PNG named with the current milliseconds. On Android 10
	 * and later it goes into the MediaStore under Pictures/Spliced and returns a display path; on
	 * older releases it goes to the public Pictures/Spliced directory, is handed to the media
	 * scanner and returns its absolute path. Returns null on any failure.
	 */
	public static String saveSplicedImage(Context context, Bitmap spliceBitmap) {
		if (context == null || spliceBitmap == null) {
			Log.e("ImageSpliceUtils", "\u4e0a\u4e0b\u6587\u6216\u56fe\u7247\u4e3a\u7a7a");
			return null;
		}

		String fileName = "splice_" + System.currentTimeMillis() + ".png";

		// 对于Android 10及以上版本，使用MediaStore
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
			values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Spliced");
			// IS_PENDING 1 hides the entry from other apps until the write completes and the flag
			// is cleared below.
			values.put(MediaStore.Images.Media.IS_PENDING, 1);

			Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			if (uri != null) {
				try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
					boolean success = spliceBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
					if (success) {
						values.clear();
						values.put(MediaStore.Images.Media.IS_PENDING, 0);
						context.getContentResolver().update(uri, values, null, null);
						Log.d("ImageSpliceUtils", "\u56fe\u7247\u4fdd\u5b58\u5230\u56fe\u5e93\u6210\u529f: " + uri);
						return "\u56fe\u5e93/Pictures/Spliced/" + fileName;
					}
				} catch (Exception e) {
					Log.e("ImageSpliceUtils", "\u4fdd\u5b58\u56fe\u7247\u5931\u8d25: " + e.getMessage());
				}
				// Reached after a failed compress or an exception, so the empty pending row is
				// removed.
				context.getContentResolver().delete(uri, null, null);
			}
			return null;
		} else {
			// 对于Android 9及以下版本，使用传统文件保存
			File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			File splicedDir = new File(picturesDir, "Spliced");

			// Stops with null if the directory is missing and cannot be created.
			if (!splicedDir.exists()) {
				boolean dirCreated = splicedDir.mkdirs();
				if (!dirCreated) {
					Log.e("ImageSpliceUtils", "\u521b\u5efa\u76ee\u5f55\u5931\u8d25: " + splicedDir.getAbsolutePath());
					return null;
				}
			}

			File spliceFile = new File(splicedDir, fileName);

			// 保存图片
			String spliceFilePath = spliceFile.getAbsolutePath();
			if (spliceFilePath != null) {
				File file = new File(spliceFilePath);
				File parentFile = file.getParentFile();
				if (parentFile != null && !parentFile.exists()) {
					parentFile.mkdirs();
				}

				FileOutputStream outputStream = null;
				try {
					outputStream = new FileOutputStream(file);
					// A false result from compress means nothing usable was written, so null is
					// returned; the finally block still closes the stream.
					if (!spliceBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
						Log.e("ImageSpliceUtils", "\u4fdd\u5b58\u56fe\u7247\u5931\u8d25: " + spliceFilePath);
						return null;
					}
					outputStream.flush();
					Log.d("ImageSpliceUtils", "\u56fe\u7247\u4fdd\u5b58\u6210\u529f: " + spliceFilePath);
				} catch (Exception e) {
					Log.e("ImageSpliceUtils", "\u4fdd\u5b58\u56fe\u7247\u5931\u8d25: " + e.getMessage());
					return null;
				} finally {
					if (outputStream != null) {
						try {
							outputStream.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

				// 通知媒体库更新
				MediaScannerConnection.scanFile(
						context,
						new String[]{spliceFile.getAbsolutePath()},
						new String[]{"image/png"},
						new ScanCompletedLogger()
				);
				Log.d("ImageSpliceUtils", "\u56fe\u7247\u4fdd\u5b58\u5230\u56fe\u5e93\u6210\u529f: " + spliceFile.getAbsolutePath());
				return spliceFile.getAbsolutePath();
			}
			Log.e("ImageSpliceUtils", "Bitmap\u6216\u6587\u4ef6\u8def\u5f84\u4e3a\u7a7a");
		}
		return null;
	}

	// 拼接图片方法
	public static Bitmap spliceBitmaps(ArrayList<Bitmap> bitmapList) {
		// Stacks 1 to 9 bitmaps top to bottom, each scaled to the narrowest width with its aspect
		// ratio kept and separated by 20 pixels. Null entries are skipped, and null is returned
		// for an empty list, more than 9 items or no non-null bitmap. Widths 1080 and 720 with
		// heights 1920 and 1280 give a 720 by 2580 result (1280 + 20 + 1280).
		if (bitmapList.isEmpty()) {
			Log.e("ImageSpliceUtils", "\u56fe\u7247\u5217\u8868\u4e3a\u7a7a");
			return null;
		}

		if (bitmapList.size() > 9) {
			Log.e("ImageSpliceUtils", "\u8d85\u8fc7\u6700\u5927\u56fe\u7247\u6570\u91cf\u9650\u5236: " + 9);
			return null;
		}

		// 找出最小宽度
		int minWidth = Integer.MAX_VALUE;
		for (Bitmap bitmap : bitmapList) {
			if (bitmap != null && bitmap.getWidth() < minWidth) {
				minWidth = bitmap.getWidth();
			}
		}

		// The width is still at its start value only when every entry is null.
		if (minWidth == Integer.MAX_VALUE) {
			Log.e("ImageSpliceUtils", "\u6ca1\u6709\u6709\u6548\u7684\u56fe\u7247");
			return null;
		}

		Log.d("ImageSpliceUtils", "\u6700\u5c0f\u5bbd\u5ea6: " + minWidth);

		// 图片间距20px
		float spaceHeight = 10 * 2;
		int totalHeight = 0;

		// 存储缩放后的图片
		ArrayList<Bitmap> scaledBitmaps = new ArrayList<>();

		// 计算缩放后的尺寸
		for (int i = 0; i < bitmapList.size(); i++) {
			Bitmap bitmap = bitmapList.get(i);
			if (bitmap != null) {
				// 按比例缩放图片
				float widthRatio = (float) minWidth / bitmap.getWidth();
				// The height scales by the same ratio as the width and is truncated, e.g. 1920
				// times 720/1080 gives 1280.
				int newHeight = (int) (bitmap.getHeight() * widthRatio);

				Bitmap scaledBitmap;
				try {
					// 缩放图片
					scaledBitmap = Bitmap.createScaledBitmap(
							bitmap,
							minWidth,
							newHeight,
							true
					);
				} catch (Exception e) {
					Log.e("ImageSpliceUtils", "\u7f29\u653e\u56fe\u7247\u5931\u8d25: " + e.getMessage());
					// Falling back to the original keeps its width, so such an image may be wider
					// than the canvas and be cropped on the right.
					scaledBitmap = bitmap; // 如果缩放失败，使用原始图片
				}

				scaledBitmaps.add(scaledBitmap);

				// 累加高度
				if (i == 0) {
					totalHeight += scaledBitmap.getHeight();
				} else {
					// The gap goes before every image except index 0; the float sum is truncated
					// back to int by the compound assignment.
					totalHeight += spaceHeight + scaledBitmap.getHeight();
				}

				Log.d("ImageSpliceUtils", "\u56fe\u7247" + (i + 1) + " - \u539f\u59cb\u5c3a\u5bf8: " + bitmap.getWidth() + "x" + bitmap.getHeight() +
						", \u7f29\u653e\u540e: " + scaledBitmap.getWidth() + "x" + scaledBitmap.getHeight());
			}
		}

		Log.d("ImageSpliceUtils", "\u62fc\u63a5\u540e\u603b\u5c3a\u5bf8: " + minWidth + "x" + totalHeight);

		// 创建拼接后的Bitmap
		Bitmap spliceBitmap = Bitmap.createBitmap(minWidth, totalHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(spliceBitmap);

		// 开始绘制图片
		int top = 0;
		for (int i = 0; i < scaledBitmaps.size(); i++) {
			Bitmap bitmap = scaledBitmaps.get(i);
			if (bitmap != null) {
				// 绘制图片
				canvas.drawBitmap(bitmap, 0.0F, top, null);
				// Advances past the drawn image plus the same 20-pixel gap that was counted in
				// totalHeight.
				top += bitmap.getHeight() + spaceHeight;
			}
		}

		// 释放缩放后的图片
		for (Bitmap bitmap : scaledBitmaps) {
			// createScaledBitmap can return the input itself when the size is unchanged, so
			// bitmaps still in the caller's list are not recycled.
			if (bitmap != null && !bitmap.isRecycled() && !bitmapList.contains(bitmap)) {
				bitmap.recycle();
			}
		}

		return spliceBitmap;
	}

	/**
	 * 将汉字转换为拼音
	 * @param str 要转换的字符串
	 * @param toneType 是否带声调
	 * @param caseType 是否大写
	 * @return 转换后的拼音字符串
	 */
	public static String toPinyin(String str, boolean toneType, boolean caseType) {
		// Null or empty input gives an empty string without logging.
		if (TextUtils.isEmpty(str)) {
			return "";
		}

		Log.d("PinyinUtils", "\u5f00\u59cb\u8f6c\u6362: str=" + str + ", withTone=" + toneType + ", uppercase=" + caseType);

		try {
			StringBuilder sb = new StringBuilder();
			LocalDataManager format = new LocalDataManager();

			// 设置发音风格
			format.prefs = PinyinFormatType.DEFAULT_STYLE;

			// 设置声调格式
			PinyinFormatType yu = PinyinFormatType.LOWERCASE;
			// The tone and case choices are stored in viewSizes and extra below, and prefs is then
			// reset according to toneType.
			PinyinFormatType yv = PinyinFormatType.DEFAULT_TONE;

			if (toneType) {
				yv = PinyinFormatType.WITH_TONE_MARK;
				Log.d("PinyinUtils", "\u8bbe\u7f6e\u58f0\u8c03\u683c\u5f0f: WITH_TONE_MARK");
			} else {
				yv = PinyinFormatType.WITHOUT_TONE;
				Log.d("PinyinUtils", "\u8bbe\u7f6e\u58f0\u8c03\u683c\u5f0f: WITHOUT_TONE");
			}

			// 设置大小写
			if (caseType) {
				yu = PinyinFormatType.UPPERCASE;
			}

			// 应用设置
			format.viewSizes = yu;
			format.extra = yv;

			if (!toneType) {
				// 不带音标，使用普通格式
				format.prefs = PinyinFormatType.PLAIN_STYLE;
			} else {
				format.prefs = PinyinFormatType.MARKED_STYLE;
			}

			// 转换处理
			for (int i = 0; i < str.length(); i++) {
				char c = str.charAt(i);
				// Only characters from U+4E00 to U+9FA5 are converted; letters, digits,
				// punctuation and characters outside that range are copied unchanged.
				if (String.valueOf(c).matches("[\\u4E00-\\u9FA5]")) {
					String[] pys = PinyinConverter.toPinyinArray(c, format);
					Log.d("PinyinUtils", "\u5b57\u7b26: " + c + ", \u62fc\u97f3\u6570\u7ec4\u957f\u5ea6: " + pys.length);
					if (pys.length > 0) {
						// For characters with several readings only the first returned reading is
						// used, followed by a space; an empty result keeps the original character.
						String py = pys[0];
						Log.d("PinyinUtils", "\u62fc\u97f3\u7ed3\u679c: " + py);
						sb.append(py).append(" ");
					} else {
						sb.append(c);
					}
				} else {
					sb.append(c);
				}
			}

			// trim removes the space left after a final converted character, so "ab" followed by
			// two ideographs gives "ab", then each reading with one space between them.
			String result = sb.toString().trim();
			Log.d("PinyinUtils", "\u6700\u7ec8\u7ed3\u679c: " + result);
			return result;
		} catch (Exception e) {
			Log.e("PinyinUtils", "\u8f6c\u6362\u5f02\u5e38: " + e.getMessage());
			e.printStackTrace();
			// Any conversion failure returns the original text unchanged instead of a partial
			// result.
			return str;
		}
	}
}
