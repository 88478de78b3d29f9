/*
 * The three overflow policies a flow's bounded buffer can choose from.
 */
package unnamed;

/**
 * What a flow's full buffer does with a new value: suspend the sender, drop the oldest or drop
 * the latest.
 */
public enum Scope {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
