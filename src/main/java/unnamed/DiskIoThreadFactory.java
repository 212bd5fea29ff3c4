/*
 * Thread factory that names each new thread from the shared counter, for example arch_disk_io_0
 * and then arch_disk_io_1. threadCount must be set before the first newThread call.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DiskIoThreadFactory
implements ThreadFactory {
    public AtomicInteger threadCount;

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + this.threadCount.getAndIncrement());
        return thread;
    }
}
