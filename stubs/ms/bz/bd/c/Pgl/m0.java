// Plain stand-in for the device-security SDK's report settings (obfuscated name Pgl.m0): a is the
// report id (-1 = off), b the extra value handed on with each report.
package ms.bz.bd.c.Pgl;

public class m0 {
    public int a = -1;
    public Object b;
}
