package unnamed;

/**
 * The receiver DelayThenInvoke.f keeps across its wait and hands to its next step; nothing reads its members
 * yet.
 */
public final class DelayReceiver {
}
