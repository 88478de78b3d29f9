package unnamed;

/**
 * The value of a layer property as the style holds it; toString writes its style JSON. A JSON
 * value (JsonNode) is a constant; an ExpressionValue is computed by the map from the data.
 */
public interface LayerValue {
}
