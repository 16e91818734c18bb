package com.music.player.lib.util;

import android.util.Log;

import java.lang.reflect.Constructor;

/*
 * Stand-in for the music-player library: this build of the library hands its events to the
 * app's own handler classes (app.receiver.ActionReceiver, app.music.ui.*, the click and UI
 * dispatchers). Those classes join the app's build one by one, so the library makes them by
 * name; create(..) gives null while a class is not in the build, and the library then goes on
 * without that handler.
 */
public final class AppHooks {

    private AppHooks() {
    }

    public static Object create(String className, Object... args) {
        try {
            for (Constructor<?> constructor : Class.forName(className).getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == args.length && fits(types, args)) {
                    return constructor.newInstance(args);
                }
            }
            Log.w("AppHooks", "no constructor of " + className + " takes these arguments");
        } catch (ReflectiveOperationException | LinkageError e) {
            Log.w("AppHooks", className + " is not in the build: " + e);
        }
        return null;
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            if (type == int.class) type = Integer.class;
            else if (type == long.class) type = Long.class;
            else if (type == boolean.class) type = Boolean.class;
            else if (type == float.class) type = Float.class;
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
