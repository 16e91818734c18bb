// Plain stand-in for a class of the device-security SDK (obfuscated name Pgl.pblu) and its nested
// base type pgla; they carry no behaviour here.
package ms.bz.bd.c.Pgl;

public class pblu {
    public static class pgla {
    }
}
