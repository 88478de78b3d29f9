/*
 * A holder for one shared DetachedStyle instance.
 */
package unnamed;

/**
 * The shared style handles: DETACHED is the style of a source that belongs to none.
 */
public final class StyleHandles {
    public static final DetachedStyle DETACHED = new DetachedStyle();
}
