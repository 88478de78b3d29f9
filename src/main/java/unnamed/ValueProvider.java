/*
 * A supplier of untyped values that takes no arguments.
 */
package unnamed;

/**
 * Gives one value each time it is asked, made or looked up on the call.
 */
public interface ValueProvider {
    Object get();
}
