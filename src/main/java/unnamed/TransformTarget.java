package unnamed;

/**
 * What a Transform maps: a value taken in and given back changed.
 */
public interface TransformTarget {
}
