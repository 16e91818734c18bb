/*
 * Concrete subclass of pblu.pgla that adds no members of its own.
 */
package app.secure;

import ms.bz.bd.c.Pgl.pblu;

public final class SecureHolder extends pblu.pgla {
}
