package unnamed;

/**
 * A value a state tracks while an effect is in the composition.
 */
public interface TrackedValue {
}
