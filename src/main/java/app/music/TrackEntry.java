/*
 * Immutable record of a track's display name, file path and position index.
 */
package app.music;

public final class TrackEntry {
    public final String name;
    public final String path;
    public final int position;

    public TrackEntry(String name, String path, int position) {
        this.name = name;
        this.path = path;
        this.position = position;
    }
}
