package razerdp.basepopup;

import app.task.dispatch.ActionHandler;

/**
 * Holds the app's current-activity record: ActionHandler.updateCurrentActivity keeps a weak
 * reference to the latest activity in its data and, on the first one, tells the observers of the
 * live flag in its owner.
 */
public final class f_2 {
    public static final ActionHandler a = new ActionHandler(0, null, new n_2());

    private f_2() {
    }
}
