// Plain stand-in for the CSJ SDK's named thread class (obfuscated name vt.yo.qp): a plain Thread.
package com.bytedance.sdk.component.vt.yo;

public class qp extends Thread {
    public qp(ThreadGroup group, Runnable runnable, String name, long stackSize) {
        super(group, runnable, name, stackSize);
    }

    public qp(Runnable runnable, String name) {
        super(runnable, name);
    }
}
