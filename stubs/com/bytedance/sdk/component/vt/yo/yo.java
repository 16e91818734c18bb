// Plain stand-in for the CSJ SDK's thread pool class (obfuscated name vt.yo.yo): a plain
// ThreadPoolExecutor.
package com.bytedance.sdk.component.vt.yo;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class yo extends ThreadPoolExecutor {
    public yo(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }
}
