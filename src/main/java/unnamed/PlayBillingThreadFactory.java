/*
 * Thread factory that takes threads from Executors.defaultThreadFactory() and renames them using a
 * shared counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Factory for creating named threads used by PlayBilling.
 */
public final class PlayBillingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final AtomicInteger threadCounter;

    public PlayBillingThreadFactory(ServiceBridge serviceProvider) {
        this.defaultFactory = Executors.defaultThreadFactory();
        // The counter starts at 1, so names run PlayBillingLibrary-1, PlayBillingLibrary-2 and so
        // on; getAndIncrement keeps names distinct even when newThread is called concurrently.
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = defaultFactory.newThread(task);
        thread.setName("PlayBillingLibrary-" + threadCounter.getAndIncrement());
        return thread;
    }
}
