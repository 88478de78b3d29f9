/*
 * Describes a tiled source given by url templates rather than a TileJSON url. Every field is set
 * once in the constructor; the url list is stored as passed, not copied, so later changes to that
 * list show through here.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The tiles of a tiled source that has no TileJSON url: tile url templates, zoom range, scheme
 * (0 xyz, 1 tms) and the bounds the tiles cover, if known.
 */
public final class TileSourceOptions {
    public final ArrayList urls;
    public final double minZoom;
    public final double maxZoom;
    public final int scheme;
    /**
     * Null when the covered area is not known.
     */
    public final GeoBounds bounds;

    public TileSourceOptions(ArrayList urls, double minZoom, double maxZoom, int scheme, GeoBounds bounds) {
        this.urls = urls;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.scheme = scheme;
        this.bounds = bounds;
    }
}
