package unnamed;

/**
 * An event of the native map: its type (1 camera will move, 2 camera changed, 3 camera idle, 4
 * style loaded, 6 frame rendered, 7 loading failed, 8 map loaded, 10 render error, 17 style image
 * missing, 23 transition finished; 19 to 21 offline packs), the library's code and message, and
 * the payload the type carries (null when none).
 */
public class MapEvent {
    public final int type;
    public final int code;
    public final String message;
    public final EventPayload payload;

    public MapEvent(int type, int code, String message, EventPayload payload) {
        this.type = type;
        this.code = code;
        this.message = message;
        this.payload = payload;
    }

    /**
     * For the UI events on the map that extend this class: no native type.
     */
    protected MapEvent() {
        this(0, 0, null, null);
    }

    @Override
    public String toString() {
        return "MapEvent(type=" + type + ", code=" + code + ", message=" + message + ", payload=" + payload + ")";
    }
}
