package app.hook;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityHookHandler implements InvocationHandler {

    public Object target;

    /**
     * Failures inside the hook are swallowed, so the call always reaches target with the original
     * arguments.
     */
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        try {
            if ("startActivity".contains(method.getName())) {
                ActivityHooks.handleStartActivity(args);
            }
        }catch (Throwable ignore){
        }
        return method.invoke(target, args);
    }

}
