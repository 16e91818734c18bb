/*
 * ServiceConnection that writes the bound service's interface into its DeviceIdHolder on connect
 * and clears it on disconnect. On connect it first looks for an in-process implementation under
 * the given descriptor. If none is found, it wraps the binder in a BinderProxy.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.ipc.BinderProxy;
import app.ipc.IDeviceIdInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public final DeviceIdHolder owner;

    public DeviceIdServiceConnection(DeviceIdHolder holder) {
        this.owner = holder;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        DeviceIdHolder holder = owner;

        IDeviceIdInterface newInterface = null;
        // A null binder leaves deviceIdInterface set to null.
        if (service != null) {
            IInterface candidate = service.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (candidate != null && candidate instanceof IDeviceIdInterface) {
                newInterface = (IDeviceIdInterface) candidate;
            } else {
                // For a binder in another process, calls go through this proxy, which holds the
                // raw binder.
                IDeviceIdInterface proxy = new BinderProxy();
                ((BinderProxy) proxy).remote = service;
                newInterface = proxy;
            }
        }

        holder.deviceIdInterface = newInterface;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        DeviceIdHolder holder = owner;
        holder.deviceIdInterface = null;
    }
}
