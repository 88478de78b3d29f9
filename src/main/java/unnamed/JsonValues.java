/*
 * Factory methods that wrap strings, numbers and booleans as JsonScalar, with null mapped to the
 * JsonNullValue instance.
 */
package unnamed;

/**
 * Makes JSON scalars from Java values; a null value gives the JSON null.
 */
public final class JsonValues {
    public static final JsonDescriptor descriptor = new JsonDescriptor("JsonPrimitive");

    public static JsonScalar string(String value) {
        return value == null ? JsonNullValue.INSTANCE : new JsonScalar(value, true);
    }

    public static JsonScalar number(Number value) {
        // Number and boolean text comes from toString, so Double 2.0 gives 2.0 and true gives
        // true, both stored as non-strings.
        return value == null ? JsonNullValue.INSTANCE : new JsonScalar(value.toString(), false);
    }

    public static JsonScalar bool(Boolean value) {
        return value == null ? JsonNullValue.INSTANCE : new JsonScalar(value.toString(), false);
    }
}
