package app.coroutine;

import android.os.Build;

import app.coroutine.key.HandlerKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.Nullable;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineContext.Element {
    public ExceptionHandlerElement() {
        super(HandlerKey.KEY);
    }

    /**
     * Holding this marks "not yet looked up". After the first lookup it holds the Method or null,
     * so reflection runs once.
     */
    @Nullable
    private volatile Object _preHandler = this;

    public final void dispatchUncaughtException(Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        // Only on API 26 and 27 (Android 8.0 and 8.1) is the pre-handler looked up and called. On
        // other versions this does nothing.
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Method method;
            Object current = this._preHandler;
            if (current != this) {
                method = (Method) current;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // A non-public or non-static method is dropped, since it is invoked with a
                    // null receiver.
                    if (!(Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers()))) {
                        method = null;
                    }
                } catch (Throwable exception) {
                    method = null;
                }
                this._preHandler = method;
            }

            Object v2;
            Thread.UncaughtExceptionHandler handler = null;
            if (method != null) {
                v2 = method.invoke(null);
            } else {
                v2 = null;
            }

            // A null or non-handler result means no handler is called.
            if (v2 instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) v2;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), throwable);
            }

        }
    }
}
