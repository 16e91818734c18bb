package app.hook;

import java.lang.ref.SoftReference;

import app.ads2.CrashContextHolder;
import app.ads2.DownloadManagerHolder;
import app.ads2.MainHandlerHolder;

public final class ChainedTask implements Runnable{

    public final int mode;
    public final SoftReference callback;
    public Object argument;
    public Object result;
    public ChainedTask parent;
    public ChainedTask next;

    public ChainedTask(int mode, AnimationEndCallback callback, String argument) {
        this.mode = mode;
        this.callback = new SoftReference<>(callback);
        this.argument = argument;
    }

    /**
     * Walks up parent links to the root and runs from there, so the chain starts at its first
     * task.
     */
    public final void execute() {
        ChainedTask parent = this.parent;
        if (parent != null) {
            parent.execute();
        } else {
            run();
        }
    }

    /**
     * Mode 0 reposts itself to the main thread when called elsewhere. Modes 1 and 2 hand the task
     * to the executor when called on the main thread. Otherwise it runs in place.
     */
    public final void run() {
        int currentMode = mode;

        if (currentMode == 0) {
            if (!ActivityHooks.isMainThread()) {
                MainHandlerHolder.getInstance().mainHandler.post(this);
                return;
            }
        }

        CrashContextHolder holder = DownloadManagerHolder.instance;
        if (currentMode == 1 && ActivityHooks.isMainThread()) {
            holder.execute(this, false);
            return;
        }
        if (currentMode == 2 && ActivityHooks.isMainThread()) {
            holder.submit(this);
            return;
        }

        // An unset argument takes the parent's result, so each step feeds the next.
        if (this.argument == null) {
            ChainedTask parent = this.parent;
            if (parent != null) {
                this.argument = parent.result;
            }
        }

        // The callback is held softly. If it has been collected, this task and every following one
        // are skipped.
        AnimationEndCallback transformer = (AnimationEndCallback) callback.get();
        if (transformer != null) {
            result = transformer.transform(this.argument);
            ChainedTask nextTask = this.next;
            if (nextTask != null) {
                nextTask.run();
            }
        }

    }
   
}
