/*
 * Watches for a downloaded app to finish installing by polling an install check with blocking
 * sleeps. It also forwards download events, together with their cached ad model, to EventReporter.
 * On the side it offers fade and slide animation helpers, and builds ByteString values from raw
 * bytes, hex, UTF-8 text or Base64. One shared tracker is created lazily by getInstance.
 * scheduleInstallCheck passes a UiRunnable carrying this tracker and the model to
 * DownloadManagerHolder. startInstallPolling chooses between a fixed 20-second schedule and
 * configured counts, and each of its polling rounds goes through pollInstallResult. The
 * error-report and video-listener callbacks do nothing.
 */
package app.download2

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import app.hook.AppLinkUtils
import io.buffer.ByteString
import io.buffer.ByteStringChecks
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError
import com.ss.android.socialbase.downloader.am.qp
import com.ss.android.socialbase.downloader.downloader.l_2
import app.ad.config.AppContext
import app.ads2.CacheMapPersister
import app.ads2.DownloadManagerHolder
import downloader.SdkHooks
import app.error.ErrorReporter
import music.timing.HexUtils
import install.AppInstallChecker
import install.DownloadEventCallback
import links.DefaultLinkAction
import app.data.AdModel
import org.json.JSONObject
import app.recent.AdSdkHolder
import ad.layout.EventReporter
import sdk.DownloadSdkHolder
import app.ads.UiRunnable
import app.util.AppUtils
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.TimeUnit

class DownloadInstallTracker : NativeExpressMediaListener, qp, DownloadEventCallback, ErrorReporter {

    companion object {

        /**
         * Holds the shared tracker; getInstance fills it on first use.
         */
        @JvmField
        var instance: DownloadInstallTracker? = null

        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun fadeInView(durationMs: Long, view: View?) {
            view?.let {
                val holder = SdkHooks(9)
                holder.view = it
                it.visibility = View.VISIBLE
                // The view is made VISIBLE before the 0-to-1 alpha animation starts, so the fade
                // is seen from fully transparent. Because fillAfter is false, the animation's
                // effect is not kept once it ends.
                val anim = AlphaAnimation(0f, 1f).apply {
                    duration = durationMs
                    fillAfter = false
                    setAnimationListener(ActivityHooks())
                }
                (holder.view as View).startAnimation(anim)
            }
        }

        @JvmStatic
        fun fadeOutView(view: View?, durationMs: Long, callback: AnimationEndCallback?) {
            view?.let {
                val holder = DownloadSdkHolder(6)
                holder.data = it
                holder.payload = callback
                // Visibility is not changed here, and fillAfter is false, so the fade-out is not
                // held after it ends. The view and callback travel in the holder to the
                // AnimationEndListener created with mode 0.
                val anim = AlphaAnimation(1f, 0f).apply {
                    duration = durationMs
                    fillAfter = false
                    setAnimationListener(AnimationEndListener(holder, 0))
                }
                (holder.data as View).startAnimation(anim)
            }
        }

        /**
         * Sleeps [intervalMs] and then checks up to [maxAttempts] times whether the app is installed,
         * sleeping between the checks.
         */
        @JvmStatic
        fun pollInstallResult(maxAttempts: Int, intervalMs: Int, bundle: AdModel): Boolean {
            if (!TextUtils.isEmpty("d")) {
                TextUtils.isEmpty("realListenInstallFinishEvent")
            }
            // The first sleep comes before any check, so even maxAttempts of zero or less waits
            // once and returns false without checking. For example, 3 attempts at 20000 ms run
            // sleep, check, sleep, check, sleep, check, with no sleep after the last failed check
            // because of the break. That is at most 60 s of sleeping.
            SystemClock.sleep(intervalMs.toLong())
            var remaining = maxAttempts
            while (remaining > 0) {
                if (AppLinkUtils.isInstalled(bundle)) {
                    // On success, the cached entry for this task key is removed before returning
                    // true.
                    CacheMapPersister.getInstance().remove(bundle.taskKey)
                    "\u68c0\u6d4b\u5230\u5b89\u88c5\u6210\u529f\uff0c\u5f53\u524d\u5269\u4f59\u7684\u8f6e\u8be2\u6b21\u6570\u4e3a".plus(remaining.toString())
                    if (!TextUtils.isEmpty("d")) {
                        TextUtils.isEmpty("realListenInstallFinishEvent")
                    }
                    return true
                }
                remaining--
                if (remaining == 0) break
                SystemClock.sleep(intervalMs.toLong())
            }
            return false
        }

        @JvmStatic
        fun startInstallPolling(tracker: DownloadInstallTracker, model: AdModel) {
            JSONObject()
            // With the defaults, the configured schedule is 15 checks about 20 s apart, or up to
            // 300 s of sleeping.
            val maxAttempts = AppLinkUtils.getSettings(model).b("ttdownloader_app_install_detect_count", 15)
            val intervalMs = AppLinkUtils.getSettings(model).b("ttdownloader_app_install_detect_interval_ms", 20000)
            // The optimized path is taken when either the global setting or the per-model setting
            // equals 1, and isOptPollingEnabled also agrees for this model.
            val useOptPolling = AppContext.getSettings().optInt("market_install_finish_opt_polling_thread", 0) == 1
                    || AppLinkUtils.getSettings(model).b("market_install_finish_opt_polling_thread", 0) == 1
            if (useOptPolling && AppLinkUtils.isOptPollingEnabled(model)) {
                if (!TextUtils.isEmpty("d")) {
                    TextUtils.isEmpty("tryListenInstallFinishEvent")
                }
                // Download mode 4 reads its window from the global setting, defaulting to 600 s.
                // Every other mode reads the per-model receiver time, defaulting to 60 s.
                val timeoutSec = if (model.downloadMode == 4) {
                    AppContext.getSettings().optInt("market_install_finish_check_time", 600)
                } else {
                    AppLinkUtils.getSettings(model).b("app_install_keep_receiver_time_s", 60)
                }
                // Integer division sizes the first stage at 20-second steps plus one. For example,
                // 600 s gives 600000/20000 + 1 = 31 attempts, and 60 s gives 3 + 1 = 4 attempts.
                val opt1Attempts = (timeoutSec * 1000 / 20000) + 1
                "\u4e00\u7ea7\u8f6e\u8be2\u6b21\u6570\uff0c\u5373\u5e7f\u64ad\u751f\u6548\u671f\u5185\u7684\u8f6e\u8be2\u6b21\u6570\u4e3a:".plus(opt1Attempts.toString())
                if (!TextUtils.isEmpty("d")) {
                    TextUtils.isEmpty("realListenInstallFinishEventOpt")
                }
                val opt1Success = pollInstallResult(opt1Attempts, 20000, model)
                if (!opt1Success) {
                    val totalThresholdMs = AppLinkUtils.getSettings(model).b("ttdownloader_app_install_detect_sum_timestamp", 600000L)
                    // A second stage with the configured count and interval runs only if the first
                    // window is shorter than the total threshold, which defaults to 600000 ms.
                    // With 600 s, 600000 is not less than 600000, so there is no second stage.
                    // With 60 s, 60000 is less, so the second stage runs.
                    if (timeoutSec * 1000L < totalThresholdMs) {
                        if (!TextUtils.isEmpty("d")) {
                            TextUtils.isEmpty("tryListenInstallFinishEventOpt")
                        }
                        val opt2Success = pollInstallResult(maxAttempts, intervalMs, model)
                        if (!opt2Success && !TextUtils.isEmpty("d")) {
                            TextUtils.isEmpty("tryListenInstallFinishEventOpt")
                        }
                    } else {
                        if (!TextUtils.isEmpty("d")) {
                            TextUtils.isEmpty("tryListenInstallFinishEventOpt")
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty("d")) {
                    TextUtils.isEmpty("tryListenInstallFinishEvent")
                }
                // This path uses the configured maxAttempts and intervalMs read above.
                pollInstallResult(maxAttempts, intervalMs, model)
            }
        }

        /**
         * Creation happens under a lock, so concurrent first calls get one tracker; later calls
         * return the stored instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): DownloadInstallTracker {
            synchronized(DownloadInstallTracker::class.java) {
                if (instance == null) instance = DownloadInstallTracker()
            }
            return instance!!
        }

        @JvmStatic
        fun wrapBytes(data: ByteArray): ByteString {
            // The range is copied, so later writes to the caller's array do not change the
            // returned ByteString.
            ByteStringChecks.checkOffsetAndCount(data.size.toLong(), 0, data.size.toLong())
            return ByteString(data.copyOfRange(0, data.size))
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            // Each byte needs two hex digits, so an odd length is rejected before any decoding.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: ".plus(hex))
            }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d: Int = HexUtils.digitValue(hex[i * 2])
                val e: Int = HexUtils.digitValue(hex[i * 2 + 1])
                // The high digit is shifted into the upper four bits. For example, digits 1 and 15
                // give 16 + 15 = 31.
                result[i] = ((d shl 4) + e).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun fromString(text: String): ByteString {
            // The bytes are UTF-8 encoded, and the source text is stored in utf8 on the result as
            // well.
            val byteStr = ByteString(text.toByteArray(Charsets.UTF_8))
            byteStr.utf8 = text
            return byteStr
        }

        /** Decodes standard or URL-safe Base64, returning null on invalid input. */
        @JvmStatic
        fun decodeBase64(data: String): ByteString? {
            // Trailing '=' padding and whitespace are trimmed first, so only data characters and
            // interior whitespace are scanned.
            var limit = data.length
            while (limit > 0) {
                val b = data[limit - 1]
                if (b == '=' || b == '\n' || b == '\r' || b == ' ' || b == '\t') limit--
                else break
            }
            // Each character carries 6 bits, so limit*6/8 is an upper bound on the output size;
            // the multiplication is done in Long. For example, "TWE=" trims to 3 characters and
            // allocates 2 bytes.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0
            var bits = 0
            var buffer = 0
            while (inCount < limit) {
                val c = data[inCount]
                // '+' and '-' both map to 62, and '/' and '_' both map to 63, so the standard and
                // URL-safe alphabets are both accepted. Interior whitespace is skipped. Any other
                // character, including an '=' that is not at the end, makes the result null.
                val bitsToAdd = when (c) {
                    in 'A'..'Z' -> c - 'A'
                    in 'a'..'z' -> c - 'a' + 26
                    in '0'..'9' -> c - '0' + 52
                    '+', '-' -> 62
                    '/', '_' -> 63
                    '\n', '\r', ' ', '\t' -> {
                        inCount++
                        continue
                    }
                    else -> return null
                }
                buffer = (buffer shl 6) or bitsToAdd
                bits++
                if (bits % 4 == 0) {
                    out[outCount++] = (buffer shr 16).toByte()
                    out[outCount++] = (buffer shr 8).toByte()
                    out[outCount++] = buffer.toByte()
                }
                inCount++
            }
            // One leftover character holds only 6 bits, which cannot form a byte, so the result is
            // null. Two leftover characters hold 12 bits, of which the top 8 become one byte. With
            // three, the 18 bits are shifted to 24 and two bytes are written. For example, "TWE"
            // gives 19, 22 and 4, and decodes to the two bytes 77 and 97.
            when (bits % 4) {
                1 -> return null
                2 -> out[outCount++] = (buffer shl 12 shr 16).toByte()
                3 -> {
                    buffer = buffer shl 6
                    out[outCount++] = (buffer shr 16).toByte()
                    out[outCount++] = (buffer shr 8).toByte()
                }
            }
            // When the output was sized exactly, the array is used as is; otherwise it is trimmed
            // to the bytes actually written.
            if (outCount == out.size) return ByteString(out)
            return ByteString(out.copyOf(outCount))
        }
    }

    override fun checkAppInstalled(context: Context?): Boolean {
        return AppInstallChecker.isInstalled(context)
    }

    fun slideInView(view: View?, direction: Int, fromStart: Boolean, durationMs: Long, callback: AnimationEndCallback?) {
        // A null view still completes the callback right away, so callers waiting on it are not
        // left hanging.
        if (view == null) {
            callback?.onAnimationEnd()
            return
        }
        val holder = DefaultLinkAction(7)
        holder.textView = view
        holder.view = callback
        // Type 1 is relative to the view's own size. Directions 0 to 3 slide along the left, top,
        // right and bottom edges, moving by one full width or height. fromStart slides in from
        // that edge to the resting place, and otherwise the view slides out toward the edge.
        val anim: TranslateAnimation? = when (direction) {
            0 -> if (fromStart) TranslateAnimation(1, -1.0f, 1, 0.0f, 1, 0.0f, 1, 0.0f)
                    else TranslateAnimation(1, 0.0f, 1, -1.0f, 1, 0.0f, 1, 0.0f)
            1 -> if (fromStart) TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f)
                    else TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f)
            2 -> if (fromStart) TranslateAnimation(1, 1.0f, 1, 0.0f, 1, 0.0f, 1, 0.0f)
                    else TranslateAnimation(1, 0.0f, 1, 1.0f, 1, 0.0f, 1, 0.0f)
            3 -> if (fromStart) TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f)
                    else TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 1.0f)
            else -> null
        }
        anim?.apply {
            duration = durationMs
            setAnimationListener(AnimationEndListener(holder, 1))
        }
        // An unknown direction yields no animation, so the callback is invoked at once and the
        // view is left untouched. Otherwise the view is made VISIBLE before the slide starts.
        if (anim == null) {
            (holder.view as AnimationEndCallback?)?.onAnimationEnd()
            return
        }
        (holder.textView as View).visibility = View.VISIBLE
        (holder.textView as View).startAnimation(anim)
    }

    fun scheduleInstallCheck(model: AdModel) {
        if (!TextUtils.isEmpty("d")) {
            TextUtils.isEmpty("tryListenInstallFinish")
        }
        // The model and this tracker are wrapped in a UiRunnable and handed to
        // DownloadManagerHolder to run.
        val task = UiRunnable(13, this, model)
        DownloadManagerHolder.instance.execute(task, true)
    }

    /**
     * Nothing is reported unless both the download info and its cached model are found.
     */
    override fun b(downloadId: Int, event: String?, props: JSONObject?) {
        val downloadInfo = l_2.iz(AppContext.getContext()).am(downloadId)
        if (downloadInfo != null) {
            val downloadModel = AdSdkHolder.cacheInstance.getModel(downloadInfo)
            if (downloadModel != null) {
                var result = props
                // For "install_view_result", props is copied into a new object before task info
                // and model_id are added, so the caller's JSON is not modified. Other events pass
                // props through unchanged.
                if ("install_view_result" == event) {
                    val copy = JSONObject()
                    AppUtils.copyJson(props, copy)
                    CacheMapPersister.fillTaskInfo(downloadInfo, copy)
                    AppLinkUtils.putSafely(copy, "model_id", downloadModel.id)
                    result = copy
                }
                EventReporter.reportEvent(null, event, result, downloadModel)
            }
        }
    }

    /**
     * This report passes event and props without a copy, after the same two lookups as b.
     */
    override fun iz(downloadId: Int, event: String?, props: JSONObject?) {
        val downloadInfo = l_2.iz(AppContext.getContext()).am(downloadId)
        if (downloadInfo != null) {
            val downloadModel = AdSdkHolder.cacheInstance.getModel(downloadInfo)
            if (downloadModel != null) {
                EventReporter.reportEvent(event, props, downloadModel)
            }
        }
    }

    /**
     * Reported errors are ignored.
     */
    override fun report(e: Throwable?, message: String?) {}

    /**
     * All of the video listener callbacks below are empty, so media events on the ad view have no
     * effect here.
     */
    override fun onVideoComplete(view: NativeExpressADView?) {}

    override fun onVideoError(view: NativeExpressADView?, error: AdError?) {}

    override fun onVideoInit(view: NativeExpressADView?) {}

    override fun onVideoLoading(view: NativeExpressADView?) {}

    override fun onVideoPageClose(view: NativeExpressADView?) {}

    override fun onVideoPageOpen(view: NativeExpressADView?) {}

    override fun onVideoPause(view: NativeExpressADView?) {}

    override fun onVideoReady(view: NativeExpressADView?, durationMs: Long) {}

    override fun onVideoCached(view: NativeExpressADView?) {}

    override fun onVideoStart(view: NativeExpressADView?) {}

}
