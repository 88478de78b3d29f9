/*
 * Holds duration and amplitude as final doubles set by the constructor, with no check on their
 * range or sign.
 */
package unnamed;

/**
 * A fade-out: how long it lasts (duration, milliseconds) and how fast it starts (amplitude, the
 * velocity of its first frame).
 */
public final class FadeSpec {
    public final double duration;
    public final double amplitude;

    public FadeSpec(double duration, double amplitude) {
        this.duration = duration;
        this.amplitude = amplitude;
    }
}
