/*
 * An immutable record of one style source as the native map reports it. isVolatile is a primitive,
 * so it always has a value, and tileSize is a boxed Integer so that it can be null.
 */
package unnamed;

/**
 * What the native map tells of a style source. type is a StyleSourceType code; every other part
 * is null when the map does not know it.
 */
public final class StyleSourceInfo {
    public final int type;
    public final boolean isVolatile;
    public final String attribution;
    public final String url;
    public final TileSourceOptions tileSet;
    public final Integer tileSize;
    public final VectorEncoding vectorEncoding;
    public final RasterDemEncoding demEncoding;

    public StyleSourceInfo(int type, boolean isVolatile, String attribution, String url, TileSourceOptions tileSet,
            Integer tileSize, VectorEncoding vectorEncoding, RasterDemEncoding demEncoding) {
        this.type = type;
        this.isVolatile = isVolatile;
        this.attribution = attribution;
        this.url = url;
        this.tileSet = tileSet;
        this.tileSize = tileSize;
        this.vectorEncoding = vectorEncoding;
        this.demEncoding = demEncoding;
    }
}
