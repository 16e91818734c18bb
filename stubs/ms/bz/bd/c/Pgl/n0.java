// Plain stand-in for the device-security SDK's report callback holder (obfuscated name Pgl.n0).
package ms.bz.bd.c.Pgl;

public class n0 {
    public interface pgla {
        void a(String str);
    }
}
