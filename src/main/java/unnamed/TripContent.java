/*
 * Draws the content for one key around the inner part, under the given composer and change flags.
 */
package unnamed;

/**
 * Content drawn for a StateGroup's key, around inner.
 */
public interface TripContent {
    void render(Object key, ProvidableLocal inner, Composer composer, int changed);
}
