/*
 * A plain function of two untyped arguments; callers cast the arguments and the result themselves.
 */
package unnamed;

/** Callback of two arguments. */
public interface TwoArgCallback {
    Object invoke(Object first, Object second);
}
