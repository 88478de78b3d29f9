/*
 * Has a single constant, so every value of this type is NONE.
 */
package unnamed;

/**
 * The axis a gesture is locked to; NONE while it is free.
 */
public enum LockState {
    NONE
}
