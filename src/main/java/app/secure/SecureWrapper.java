/*
 * Subclass of pblu that keeps the SecureHolder it is given as its delegate.
 */
package app.secure;

import ms.bz.bd.c.Pgl.pblu;

public final class SecureWrapper extends pblu {
    public final pblu.pgla delegate;

    public SecureWrapper(SecureHolder secureHolder) {
        this.delegate = secureHolder;
    }
}
