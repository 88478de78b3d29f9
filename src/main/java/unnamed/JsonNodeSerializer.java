/*
 * Holds the one shared instance passed to JsonFormat.decode to read any JSON value.
 */
package unnamed;

/**
 * Reads any JSON value as a JsonNode: the serializer JsonFormat.decode is given for that.
 */
public final class JsonNodeSerializer {
    public static final JsonNodeSerializer INSTANCE = new JsonNodeSerializer();
}
