/*
 * Carries a spring's damping ratio and stiffness as given, with no check on their ranges.
 */
package unnamed;

/**
 * A float spring spec: its damping ratio and stiffness.
 */
public final class FloatSpringSpec implements FloatAnimationSpec {
    public final float dampingRatio;
    public final float stiffness;

    public FloatSpringSpec(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
