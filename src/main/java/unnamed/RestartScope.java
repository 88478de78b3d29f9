/*
 * updateBlock is a plain mutable field, null until assigned.
 */
package unnamed;

/**
 * A restart group's scope: updateBlock composes the group again with the arguments it captured.
 */
public final class RestartScope {
    public ComposableLambda updateBlock;
}
