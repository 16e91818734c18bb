/*
 * Builds debug log lines and writes them to Android Log, and all output is gated by the ENABLED
 * flag. log passes its arguments to formatMessage, which turns each one into text by its type:
 * JSON strings are pretty-printed, throwables become stack traces, and maps, lists and motion
 * events get readable forms. formatMessage then adds a header with the caller's file, line and
 * method, found by walking the current stack with findCallerIndex. log splits the result into
 * chunks and hands each to print, which picks the Log level. ENABLED starts false, so nothing is
 * written until some code sets it.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.player3.PlayerStateUtils;
import monitor.HttpUploader;

public abstract class LogUtil {
    /**
     * Shared switch read by both log and print. Because it is an AtomicBoolean, any thread can
     * turn logging on or off without locking.
     */
    public static final AtomicBoolean ENABLED = new AtomicBoolean(false);

    // Index of the frame right after the last consecutive frame of cls, or -1 if cls is not on the stack
    public static int findCallerIndex(StackTraceElement[] elements, Class<?> cls) {
        int callerIndex = -1;
        // Example: frames [Thread.getStackTrace, LogUtil.formatMessage, LogUtil.log, Foo.bar]
        // leave callerIndex at 2, the end of the LogUtil run. The Foo frame then breaks the loop,
        // and 3 is returned.
        for (int index = 0; index < elements.length; index++) {
            if (TextUtils.equals(elements[index].getClassName(), cls.getName())) {
                callerIndex = index;
            } else if (callerIndex > -1) {
                break;
            }
        }
        // The assignment inside the condition moves to the next frame. If the run of cls frames
        // reaches the end of the stack, that index would be out of range, so the last frame,
        // itself a cls frame, is returned instead.
        if (callerIndex == -1 || (callerIndex = callerIndex + 1) < elements.length) {
            return callerIndex;
        }
        return elements.length - 1;
    }

    /**
     * Returns a header of the form "  (File:line) #method：", then a newline and the rendered
     * params. An empty params array renders nothing, so the message falls back to a fixed
     * placeholder.
     */
    public static String formatMessage(Object... params) {
        StringBuilder builder = new StringBuilder();
        // Two or more params are wrapped in braces and separated by " , ", while a single param is
        // written bare. For example, ("a", 1) gives " {  params【0】 = a , params【1】 = 1  }".
        if (params.length > 1) {
            builder.append(" {  ");
        }
        int index = 0;
        for (Object obj : params) {
            builder.append("params【");
            builder.append(index);
            builder.append("】 = ");
            if (obj instanceof String) {
                String text = (String) obj;
                try {
                    // Objects are indented by 2 and arrays by 4. If parsing fails, the raw text
                    // is kept.
                    if (text.startsWith("{")) {
                        obj = "\n================JSON================\n" + new JSONObject(text).toString(2) + "\n================JSON================\n";
                    } else if (text.startsWith("[")) {
                        obj = "\n================JSONARRAY================\n" + new JSONArray(text).toString(4) + "\n================JSONARRAY================\n";
                    }
                } catch (JSONException unused) {
                }
            } else if (obj instanceof Throwable) {
                Throwable throwable = (Throwable) obj;
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                throwable.printStackTrace(printWriter);
                // After the top-level trace, each cause in the chain gets its own printStackTrace
                // call, all written into the same buffer.
                for (Throwable cause = throwable.getCause(); cause != null; cause = cause.getCause()) {
                    cause.printStackTrace(printWriter);
                }
                String trace = stringWriter.toString();
                printWriter.close();
                obj = trace;
            } else if (obj instanceof List) {
                obj = HttpUploader.formatList((List) obj);
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                if (map == null) {
                    obj = "map is null";
                } else if (map.isEmpty()) {
                    obj = "map is empty";
                } else {
                    StringBuilder mapBuilder = new StringBuilder("\n{\n\t");
                    for (Object item : map.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        mapBuilder.append(String.format("\t%1$s : %2$s", String.valueOf(entry.getKey()), String.valueOf(entry.getValue())));
                        mapBuilder.append("\n");
                    }
                    obj = mapBuilder.append("}").toString();
                }
            } else if (obj instanceof MotionEvent) {
                MotionEvent motionEvent = (MotionEvent) obj;
                int action = motionEvent.getAction();
                switch (action) {
                    // Named actions are matched on the full action value, so a code carrying
                    // pointer bits falls through to the masked checks below.
                    case 0:
                        obj = "ACTION_DOWN";
                        break;
                    case 1:
                        obj = "ACTION_UP";
                        break;
                    case 2:
                        obj = "ACTION_MOVE";
                        break;
                    case 3:
                        obj = "ACTION_CANCEL";
                        break;
                    case 4:
                        obj = "ACTION_OUTSIDE";
                        break;
                    default:
                        switch (action) {
                            case 7:
                                obj = "ACTION_HOVER_MOVE";
                                break;
                            case 8:
                                obj = "ACTION_SCROLL";
                                break;
                            case 9:
                                obj = "ACTION_HOVER_ENTER";
                                break;
                            case 10:
                                obj = "ACTION_HOVER_EXIT";
                                break;
                            case 11:
                                obj = "ACTION_BUTTON_PRESS";
                                break;
                            case 12:
                                obj = "ACTION_BUTTON_RELEASE";
                                break;
                            default:
                                // Bits 8 to 15 hold the pointer index and the low byte holds the
                                // action. For example, 261 (0x105) gives pointer 1 and action 5
                                // and prints ACTION_POINTER_DOWN(1), while a bare 5 prints
                                // ACTION_POINTER_DOWN(0).
                                int pointerIndex = (action & 65280) >> 8;
                                switch (action & 255) {
                                    case 5:
                                        StringBuilder downBuilder = new StringBuilder("ACTION_POINTER_DOWN(");
                                        downBuilder.append(pointerIndex);
                                        downBuilder.append(")");
                                        obj = downBuilder.toString();
                                        break;
                                    case 6:
                                        StringBuilder upBuilder = new StringBuilder("ACTION_POINTER_UP(");
                                        upBuilder.append(pointerIndex);
                                        upBuilder.append(")");
                                        obj = upBuilder.toString();
                                        break;
                                    default:
                                        // Any other action is printed as its raw integer.
                                        obj = Integer.toString(motionEvent.getAction());
                                        break;
                                }
                        }
                }
            } else {
                obj = String.valueOf(obj);
            }
            builder.append(obj);
            if (index < params.length - 1) {
                builder.append(" , ");
            }
            index++;
        }
        if (params.length > 1) {
            builder.append("  }");
        }
        String message = builder.toString();
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // The frame after the last LogUtil frame is the code that called into LogUtil. Logger and
        // Log are searched only when no LogUtil frame is found.
        int callerIndex = findCallerIndex(stackTrace, LogUtil.class);
        if (callerIndex == -1) {
            callerIndex = findCallerIndex(stackTrace, Logger.class);
        }
        if (callerIndex == -1) {
            callerIndex = findCallerIndex(stackTrace, Log.class);
        }
        // With no matching frame at all, the header reads (unknown:-1) #unknown.
        StackTraceElement stackTraceElement = callerIndex != -1 ? stackTrace[callerIndex] : null;
        String fileName = stackTraceElement != null ? stackTraceElement.getFileName() : "unknown";
        String methodName = stackTraceElement != null ? stackTraceElement.getMethodName() : "unknown";
        int lineNumber = stackTraceElement != null ? stackTraceElement.getLineNumber() : -1;
        StringBuilder result = new StringBuilder("  (");
        if (TextUtils.isEmpty(message)) {
            message = "json为空";
        }
        result.append(fileName);
        result.append(":");
        result.append(lineNumber);
        result.append(") #");
        result.append(methodName);
        result.append("：");
        result.append("\n");
        result.append(message);
        return result.toString();
    }

    /**
     * Does nothing unless ENABLED is set. Any exception from formatting or printing is caught and
     * only printed, so a call to log never throws to its caller.
     */
    public static void log(String tag, int priority, Object... params) {
        if (ENABLED.get()) {
            try {
                String message = formatMessage(params);
                if (message.length() <= 4000L) {
                    print(priority, tag, message);
                    return;
                }
                // Logcat truncates long entries, so print in chunks of at most 4000 characters
                while (message.length() > 4000) {
                    print(priority, tag, message.substring(0, 4000));
                    message = message.substring(4000);
                }
                // Prints the remainder, which is at most 4000 characters. For example, a
                // 9500-character message goes out as 4000, 4000 and then 1500.
                print(priority, tag, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks ENABLED again because print can be called directly, without going through log.
     */
    public static void print(int priority, String tag, String message) {
        if (ENABLED.get()) {
            // The level from PlayerStateUtils.toIndex picks the Log method: 4 is verbose, and any
            // value outside 0 to 4 logs at info.
            int level = PlayerStateUtils.toIndex(priority);
            if (level == 0) {
                Log.i(tag, message);
            } else if (level == 1) {
                Log.d(tag, message);
            } else if (level == 2) {
                Log.w(tag, message);
            } else if (level == 3) {
                Log.e(tag, message);
            } else if (level != 4) {
                Log.i(tag, message);
            } else {
                Log.v(tag, message);
            }
        }
    }
}
