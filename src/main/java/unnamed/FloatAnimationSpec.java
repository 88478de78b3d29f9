package unnamed;

/**
 * An animation spec for one float dimension.
 */
public interface FloatAnimationSpec {
}
