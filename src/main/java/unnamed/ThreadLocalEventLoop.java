/*
 * Gives each thread its own EventLoop. On first use it creates a BlockingEventLoop bound to the
 * calling thread and stores it in the ThreadLocal, so later calls on that thread reuse it.
 */
package unnamed;

import kotlinx.coroutines.EventLoop;

public abstract class ThreadLocalEventLoop {
    public static final ThreadLocal LOCAL_EVENT_LOOP = new ThreadLocal();

    public static EventLoop getEventLoop() {
        ThreadLocal threadLocal = LOCAL_EVENT_LOOP;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop != null) {
            return eventLoop;
        }
        kotlinx.coroutines.BlockingEventLoop threadEventLoop = new kotlinx.coroutines.BlockingEventLoop(Thread.currentThread());
        threadLocal.set(threadEventLoop);
        return threadEventLoop;
    }
}
