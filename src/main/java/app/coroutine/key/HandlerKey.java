package app.coroutine.key;

import app.coroutine.ExceptionHandlerElement;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine-context key under which ExceptionHandlerElement is stored.
 */
public final class HandlerKey implements CoroutineContext.Key<ExceptionHandlerElement> {
    public static final HandlerKey KEY = new HandlerKey();
}
