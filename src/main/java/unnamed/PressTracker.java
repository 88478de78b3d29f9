/*
 * A two-method callback: onDown fires on press and onUp on lift.
 */
package unnamed;

/**
 * Told when a finger goes down on a node and when it is lifted.
 */
public interface PressTracker {
    void onDown();

    void onUp();
}
