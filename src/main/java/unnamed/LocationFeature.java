/*
 * An immutable pair of a feature name and its version number, stored as given.
 */
package unnamed;

/**
 * A feature of the location service API: its version and name.
 */
public final class LocationFeature {
    public final long version;
    public final String name;

    public LocationFeature(long version, String name) {
        this.version = version;
        this.name = name;
    }
}
