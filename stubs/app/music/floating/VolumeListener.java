// Plain stand-in for an ad-SDK internal the tree names in app.music.floating (only the SDK's volume role of app.ActionHandler builds it).
package app.music.floating;

/** Volume watcher bound to its owner; the stand-in watches nothing. */
public class VolumeListener {
    public final Object owner;
    public final int kind;

    public VolumeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
