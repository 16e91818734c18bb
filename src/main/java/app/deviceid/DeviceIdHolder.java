/*
 * State for one device-ID service binding; deviceIdInterface is null while disconnected.
 */
package app.deviceid;

import android.content.Context;

import app.ipc.IDeviceIdInterface;

public final class DeviceIdHolder {
    public Context context;
    public IDeviceIdInterface deviceIdInterface;
    public DeviceIdServiceConnection connection;
}
