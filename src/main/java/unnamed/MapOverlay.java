/*
 * Wraps one ComposableLambda as a map view's overlay content and holds nothing else.
 */
package unnamed;

/**
 * What a map view shows over the map: a composable laid out in the map's box, top-start.
 */
public final class MapOverlay {
    public final ComposableLambda content;

    public MapOverlay(ComposableLambda content) {
        this.content = content;
    }
}
