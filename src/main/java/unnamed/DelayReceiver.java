package unnamed;

/**
 * The receiver DelayThenInvoke.invoke keeps across its wait and hands to its next step; nothing reads its members
 * yet.
 */
public final class DelayReceiver {
}
