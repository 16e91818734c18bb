/*
 * Runnable that defers one of two calls, chosen by kind. Kind 0 casts target to ChainLossNotifier,
 * calls loadAd with the stored context, priority and enabled flag, then passes that context and
 * this class's name to ThreadUtils.saveGdtTestValue. Any other kind casts target to AdAction and
 * calls perform with the same three values.
 */
package app.ads;

import android.content.Context;

import actions.AdAction;

public final class DeferredInvokeRunnable implements Runnable {
    public final Object target;
    public final Context context;
    public final int priority;
    public final boolean enabled;
    public final int kind;

    public DeferredInvokeRunnable(Object target, Context context, int priority, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.priority = priority;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // A target whose type does not match kind throws ClassCastException when the task runs.
        switch (this.kind) {
            case 0:
                Context ctx = context;
                ((ChainLossNotifier) this.target).loadAd(ctx, this.priority, this.enabled);
                ThreadUtils.saveGdtTestValue(ctx, DeferredInvokeRunnable.class.getName());
                return;
            default:
                ((AdAction) this.target).perform(this.context, this.priority, this.enabled);
                return;
        }
    }
}
