/*
 * The two end states.
 */
package unnamed;

/**
 * The states a recomposition scheduler ends in.
 */
public enum RecomposerState {
    ShutDown,
    ShuttingDown
}
