/*
 * current starts at ComposableHelper.defaultState and can be freely reassigned.
 */
package unnamed;

/**
 * Holds the current load state of something loaded in the background (such as emoji support).
 */
public final class LoadStateHolder {
    public FlagState current = ComposableHelper.defaultState;
}
