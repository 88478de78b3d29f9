/*
 * Adds a JSON boolean member; a null value is stored as the JSON null.
 */
package unnamed;

/**
 * Shortcuts for building JSON objects.
 */
public final class JsonBuilders {
    public static Object putBoolean(JsonBuilder builder, String key, Boolean value) {
        return builder.put(key, JsonValues.bool(value));
    }
}
