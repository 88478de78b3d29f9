/*
 * Each index is the position of one component in an AnimVector, from 0 up to size minus 1.
 */
package unnamed;

/**
 * The float animation spec for each dimension of an animated vector, by index.
 */
public interface AnimationSpecProvider {
    FloatAnimationSpec get(int index);
}
