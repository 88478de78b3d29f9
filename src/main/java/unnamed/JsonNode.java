package unnamed;

/**
 * A JSON value: an object (JsonMap), an array (JsonList) or a scalar (JsonScalar, JsonNullValue).
 * toString writes it as JSON text.
 */
public interface JsonNode extends LayerValue {
}
