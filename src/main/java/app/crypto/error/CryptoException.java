/*
 * Final checked exception that carries only a message string, without a cause.
 */
package app.crypto.error;

public final class CryptoException extends Exception {
    private static final long serialVersionUID = -8500822088036526862L;

    public CryptoException(String message) {
        super(message);
    }
}
