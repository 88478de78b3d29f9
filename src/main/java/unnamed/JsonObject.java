/*
 * Wraps a member map and takes equals, hashCode and toString from it. Two objects with equal maps
 * are therefore equal whatever their member order. toString gives the map's own text, not JSON
 * text.
 */
package unnamed;

import java.util.Map;

/**
 * A JSON object: its members by key, in the order of the map it is made from.
 */
public final class JsonObject {
    public static final JsonObjectCompanion Companion = new JsonObjectCompanion();
    public final Map content;

    public JsonObject(Map content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonObject && content.equals(((JsonObject) other).content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
