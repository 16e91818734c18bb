/*
 * Asks the SDK's ad manager to show its open-or-install-app dialog with a ClickEventTracker built
 * from the owning AdInitHolder, and returns the manager's int result.
 */
package app.ads;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.concurrent.Callable;

import app.click2.ClickEventTracker;

public final class OpenAppDialogCallable implements Callable {
    public final AdInitHolder owner;

    public OpenAppDialogCallable(AdInitHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        int result = 0;
        // Any throwable is printed and swallowed, so the callable returns the initial 0 instead of
        // failing its Future.
        try {
            ClickEventTracker doInstallTracker = new ClickEventTracker(this.owner);
            result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(doInstallTracker);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return result;
    }
}
