/*
 * Collects members in a LinkedHashMap and turns them into a JsonMap. build copies the members, so
 * puts made afterwards do not reach a map already built.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Builds a JSON object member by member; a key put again keeps its first place and takes the new
 * value.
 */
public final class JsonBuilder {
    public final int kind;
    private final LinkedHashMap<String, Object> members = new LinkedHashMap<>();

    public JsonBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the value the key had before, or null.
     */
    public Object put(String key, Object value) {
        return members.put(key, value);
    }

    public JsonMap build() {
        return new JsonMap(members);
    }
}
