/*
 * The single JSON null: its text is null and it is not a string, so it prints bare.
 */
package unnamed;

/**
 * The JSON null.
 */
public final class JsonNullValue extends JsonScalar {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    private JsonNullValue() {
        super("null", false);
    }
}
