/*
 * A single-method callback that takes nothing and returns any object.
 */
package unnamed;

/** Callback without arguments. */
public interface NoArgCallback {
    Object invoke();
}
