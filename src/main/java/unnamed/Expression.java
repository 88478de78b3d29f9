/*
 * Pairs an optional JSON node with a constant flag. equals and hashCode use both fields, so the
 * same JSON held as a constant and as a data expression gives two unequal values. isDefault looks
 * only at json, so any instance with null json counts as default, not just DEFAULT. toString
 * prints the JSON, or null for a default.
 */
package unnamed;

/**
 * A style expression as a layer property takes it: a constant (const, e.g. a colour or a width)
 * or a data expression (a JSON array the map evaluates per feature). A null json is the
 * property's default (nil).
 */
public final class Expression {
    /**
     * No value: the property keeps its style default.
     */
    public static final Expression DEFAULT = new Expression(null, true);

    /**
     * The default line cap, "butt".
     */
    public static final Expression lineCap = new Expression(JsonValues.string("butt"), true);

    public final JsonNode json;
    public final boolean constant;

    public Expression(JsonNode json, boolean constant) {
        this.json = json;
        this.constant = constant;
    }

    public boolean isDefault() {
        return json == null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Expression && ((Expression) other).constant == constant
                && java.util.Objects.equals(((Expression) other).json, json);
    }

    @Override
    public int hashCode() {
        // The JSON hash is multiplied by 31 and 1 is added for a constant; a null json hashes as
        // 0.
        return java.util.Objects.hashCode(json) * 31 + (constant ? 1 : 0);
    }

    @Override
    public String toString() {
        return String.valueOf(json);
    }
}
