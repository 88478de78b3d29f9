/*
 * Five constants; code that depends on the declaration order reads their ordinals.
 */
package unnamed;

/**
 * A mode of five values; ModeSwitchMap maps the fifth to its switch case.
 */
public enum Mode {
    MODE_0,
    MODE_1,
    MODE_2,
    MODE_3,
    MODE_4
}
