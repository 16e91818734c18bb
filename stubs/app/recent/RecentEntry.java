// Plain stand-in for the ad download SDK's record of ad apps (ad internals the tree names in app.recent; only ad branches use it).
package app.recent;

/** A pair kept by id in the recent-download lists. */
public class RecentEntry<K, V> {
    public final long id;
    public final K first;
    public final V second;

    public RecentEntry(long id, K first, V second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }
}
