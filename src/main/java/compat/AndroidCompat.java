/*
 * Static helpers that put newer Android platform calls behind single methods. Only
 * registerReceiverNotExported checks the SDK version itself. The other helpers call API-33-level
 * classes directly, so callers must guard the version.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.icu.text.DateFormat;
import android.os.Build;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;

public abstract class AndroidCompat {
    /**
     * Registers a receiver for this app's own broadcasts only: the flag form exists from API 26,
     * older versions take the plain form.
     */
    public static void registerReceiverNotExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static PackageManager.ResolveInfoFlags defaultResolveFlags() {
        // ResolveInfoFlags exists only from API 33 onward, so callers on older versions must not
        // reach this method.
        return PackageManager.ResolveInfoFlags.of(0x10000);
    }
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        // An unchecked cast that throws ClassCastException unless callback implements
        // OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }
    public static ArrayList<IPermission> getRequestPermissions(Bundle bundle) {
        // This typed overload exists from API 33. It returns null when the bundle has no such key.
        return bundle.getParcelableArrayList("request_permissions", IPermission.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback onBackBackInvokedCallback) {
        // PRIORITY_OVERLAY places the callback ahead of callbacks registered at default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, onBackBackInvokedCallback);
    }

    public static int hourCycle11Ordinal() {
        // These ordinals follow the enum's declaration order, so they are only stable while that
        // order stays the same.
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int hourCycle12Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int hourCycle23Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int hourCycle24Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }
}
