/*
 * The three places a layer property can be stored.
 */
package unnamed;

/**
 * Where a layer property lives in the layer's style JSON: under "layout", under "paint", or on the
 * layer itself (minzoom, maxzoom, filter, source-layer).
 */
public enum PropertyGroup {
    LAYOUT,
    PAINT,
    ROOT
}
