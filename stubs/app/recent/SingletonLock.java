// Plain stand-in for the ad download SDK's record of ad apps (ad internals the tree names in app.recent; only ad branches use it).
package app.recent;

/** Lock class the download record rebinding synchronizes on. */
public final class SingletonLock {
    private SingletonLock() {}
}
