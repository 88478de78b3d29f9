/*
 * A single-method interface, so a lambda can implement it.
 */
package unnamed;

/**
 * A callback a composition runs with its argument once its changes are applied.
 */
public interface Callback {
    void invoke(CallbackArg argument);
}
