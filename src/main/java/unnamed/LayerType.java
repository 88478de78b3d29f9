/*
 * Names the three layout phases: Measuring, LayingOut and Idle.
 */
package unnamed;

/**
 * Where a layout node is in its layout pass.
 */
public enum LayerType {
    Measuring,
    LayingOut,
    Idle
}
