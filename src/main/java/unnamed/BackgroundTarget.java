/*
 * Pairs a shape with a Compose State; reading that State's value inside a snapshot observer
 * subscribes the reader.
 */
package unnamed;

import androidx.compose.runtime.State;

/**
 * A background being drawn: its shape and the state of its animated background (ComparisonTask
 * tells whether the two shapes match).
 */
public final class BackgroundTarget {
    public final ShapeSpec shape;
    public final State currentState;

    public BackgroundTarget(ShapeSpec shape, State currentState) {
        this.shape = shape;
        this.currentState = currentState;
    }
}
