/*
 * A marker type with one shared default instance, compared by reference.
 */
package unnamed;

/**
 * Where a library scroll anchor's offset comes from; defaultSource is the one it takes by default.
 */
public final class ScrollSource {
    public static final ScrollSource defaultSource = new ScrollSource();
}
