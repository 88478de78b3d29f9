/*
 * A mutable holder; pixelRatio starts at 1.0, both sizes at 0 and nativeMap at null.
 */
package unnamed;

/**
 * What the map draws into: the native map once it exists, and its size in device pixels with the
 * pixel ratio.
 */
public final class MapSurface {
    public NativeMap nativeMap;
    public int widthPixels;
    public int heightPixels;
    public double pixelRatio = 1.0;
}
