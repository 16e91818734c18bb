/*
 * Returns SDKStatus's integration SDK version when called. The owner is used only by getClass(),
 * which throws NullPointerException if the owner is null.
 */
package app.ads;

import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

public final class SdkVersionCallable implements Callable {
    public final AdInitHolder owner;

    public SdkVersionCallable(AdInitHolder owner) {
        this.owner = owner;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        this.owner.getClass();
        return SDKStatus.getIntegrationSDKVersion();
    }
}
