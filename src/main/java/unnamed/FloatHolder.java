/*
 * Keeps one float amount between frames; it starts at 0.
 */
package unnamed;

/**
 * A scroll amount gathered until the next frame hands it on.
 */
public final class FloatHolder {
    public float pendingDelta;
}
