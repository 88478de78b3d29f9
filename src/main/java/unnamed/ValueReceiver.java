/*
 * A consumer of one untyped value, with no result.
 */
package unnamed;

/**
 * Takes a value (LayerAddAction kind 9 hands each value to one before the optional listener).
 */
public interface ValueReceiver {
    void receive(Object value);
}
