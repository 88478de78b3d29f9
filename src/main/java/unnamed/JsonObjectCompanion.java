/*
 * A companion whose serializer call always returns the shared JsonObjectSerializer.
 */
package unnamed;

/**
 * JsonObject's companion: its serializer.
 */
public final class JsonObjectCompanion {
    public Serializer serializer() {
        return JsonObjectSerializer.INSTANCE;
    }
}
