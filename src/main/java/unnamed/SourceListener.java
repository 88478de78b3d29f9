/*
 * A callback interface with one method, which is given the id of the source just added.
 */
package unnamed;

/**
 * Hears of a source added to a style.
 */
public interface SourceListener {
    void onSourceAdded(String sourceId);
}
