package unnamed;

/**
 * A float spring spec: its damping ratio and stiffness.
 */
public final class nn0 implements fn0 {
    public final float dampingRatio;
    public final float stiffness;

    public nn0(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
