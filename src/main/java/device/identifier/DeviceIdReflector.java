/*
 * Looks up a device identifier provider by reflection once, when the class loads, and shares the
 * provider class, an instance of it and its OAID method as static fields that callers invoke with
 * a Context.
 */
package device.identifier;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 反射对象类，用于初始化反射对象
 *
 */

public abstract class DeviceIdReflector {

    public static Method oaidMethod;
    public static Object identifierProvider;

    public static Class identifierProviderClass;

    // Fields stay null when the provider class is not available on the device
    static {
        try {
            identifierProviderClass = Class.forName("com.android.id.impl.IdProviderImpl");
            identifierProvider = identifierProviderClass.newInstance();
            // These lookups only check that the methods exist and their results are discarded. A
            // missing method throws and skips the remaining lookups, so oaidMethod is set only if
            // getUDID exists.
            identifierProviderClass.getMethod("getUDID", Context.class);
            oaidMethod = identifierProviderClass.getMethod("getOAID", Context.class);
            identifierProviderClass.getMethod("getVAID", Context.class);
            identifierProviderClass.getMethod("getAAID", Context.class);
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
    }
}
