/*
 * Wraps a JSON node and compares, hashes and prints through it. json must not be null, because
 * equals, hashCode and toString all call its methods directly.
 */
package unnamed;

/**
 * A layer property value that is a style expression (a JSON array such as ["get", "name"]). It is
 * set on the layer once the layer is in the style, not written into the layer's first JSON.
 */
public final class ExpressionValue implements LayerValue {
    public final JsonNode json;

    public ExpressionValue(JsonNode json) {
        this.json = json;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExpressionValue && ((ExpressionValue) other).json.equals(json);
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
