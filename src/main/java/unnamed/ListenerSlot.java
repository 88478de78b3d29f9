/*
 * volatile makes a write on one thread visible to later reads on other threads.
 */
package unnamed;

/**
 * The current listener of a callback (null once it is cleared); read by the binder threads.
 */
public final class ListenerSlot {
    public volatile Object listener;
}
