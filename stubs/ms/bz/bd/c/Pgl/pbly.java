// Plain stand-in for the device-security SDK's registry (obfuscated name Pgl.pbly): an empty table.
package ms.bz.bd.c.Pgl;

import android.util.SparseArray;

public class pbly {
    public static final SparseArray a = new SparseArray();
}
