/*
 * A mutable slot for one NoArgCallback: it is null until set, and each assignment replaces the
 * previous one.
 */
package unnamed;

/** Holds the last callback given to it. */
public final class CallbackHolder {
    public NoArgCallback callback;
}
