package unnamed;

/** Defaults of the map view. */
public final class MapDefaults {
    public static final int defaultFlags = 0;

    private MapDefaults() {
    }
}
