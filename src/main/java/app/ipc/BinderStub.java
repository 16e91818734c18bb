/*
 * Abstract Binder base for IDeviceIdInterface, declaring only FLAG_NONE (0).
 */
package app.ipc;

import android.os.Binder;

public abstract class BinderStub
    extends Binder
    implements IDeviceIdInterface
{
  public static final int FLAG_NONE = 0;
}
