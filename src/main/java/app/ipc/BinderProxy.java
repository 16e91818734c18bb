/*
 * Returns the held remote IBinder as this IDeviceIdInterface's binder.
 */
package app.ipc;

import android.os.IBinder;

public final class BinderProxy
    implements IDeviceIdInterface
{
  public IBinder remote;

  @Override public IBinder asBinder()
  {
    return remote;
  }
}
