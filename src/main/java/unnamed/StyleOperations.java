/*
 * The contract through which map content reads and changes a loaded style's sources and layers.
 * The three add methods differ only in where the new layer lands among the others.
 */
package unnamed;

import java.util.List;

/**
 * The sources and layers of a loaded map style as the map's content sees them: list, look up, add
 * and remove.
 */
public interface StyleOperations {
    /**
     * The lists are raw List; what their elements are is up to the implementation.
     */
    List getSources();

    SourceHandle getSource(String id);

    void addSource(SourceHandle source);

    void removeSource(SourceHandle source);

    List getLayers();

    /**
     * Adds the layer on top of the others.
     */
    void attachLayer(StyleLayer layer);

    /**
     * Adds the layer just below the layer with the given id.
     */
    void addLayerWithId(String beforeId, StyleLayer layer);

    /**
     * Adds the layer just above the layer with the given id; nothing happens when there is none.
     */
    void attachLayerToSource(String aboveId, StyleLayer layer);

    void removeLayer(StyleLayer layer);
}
