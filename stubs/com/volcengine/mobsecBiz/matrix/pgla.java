// Plain stand-in for the device-security SDK's entry class (obfuscated name matrix.pgla): the
// report call a(..) sends nothing anywhere and answers null.
package com.volcengine.mobsecBiz.matrix;

public abstract class pgla {
    public static Object a(int code, int flags, int id, String value, Object extra) {
        return null;
    }
}
