/*
 * Names the three toggle states; Indeterminate is neither on nor off.
 */
package unnamed;

/**
 * The state of a toggleable control.
 */
public enum ToggleState {
    On,
    Off,
    Indeterminate
}
