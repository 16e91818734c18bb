/*
 * Forwards each non-empty string to pgla.a along with the held config's a and b values. Nothing is
 * forwarded while config.a is -1.
 */
package app.secure;

import android.text.TextUtils;
import android.util.SparseArray;

import com.volcengine.mobsecBiz.matrix.pgla;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;
import ms.bz.bd.c.Pgl.pbly;

public final class SecureReporter implements n0.pgla {
    public final m0 config;

    public SecureReporter(m0 config) {
        this.config = config;
    }

    @Override // ms.bz.bd.c.Pgl.n0.pgla
    public final void a(String str) {
        m0 config = this.config;
        if (config.a != -1 && !TextUtils.isEmpty(str)) {
            SparseArray registry = pbly.a;
            pgla.a(33554433, 0, config.a, str, config.b);
        }
    }
}
