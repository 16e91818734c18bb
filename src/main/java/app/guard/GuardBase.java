package app.guard;

import com.volcengine.mobsecBiz.matrix.pgla;

/**
 * All three methods have empty bodies and do nothing when called.
 */
public abstract class GuardBase extends pgla {
    public static final void Louis() {
    }

    public static final void Zeoy() {

    }

    public strictfp void Francies() {

    }
}
