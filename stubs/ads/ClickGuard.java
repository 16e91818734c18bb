// Plain stand-in for an ad-SDK internal the tree names in package ads (only the SDK posts its reset): a click lock.
package ads;

/** Set while a click is being handled; DispatchRunnable kind 0 clears it. */
public class ClickGuard {
    public boolean locked;
}
