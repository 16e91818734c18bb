// Plain stand-in for an ad-SDK internal the tree names in app.callback (only the SDK's holder role of ActionHolder builds it).
package app.callback;

/** Callback bound to the holder that owns it. */
public class OwnerCallback {
    public final Object owner;
    public final int kind;

    public OwnerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
