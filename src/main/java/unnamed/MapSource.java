package unnamed;

/**
 * A source of map data in a style, known by its id.
 */
public abstract class MapSource {
    public final String id;

    public MapSource(String id) {
        this.id = id;
    }
}
