/*
 * A read-only JSON object over an unmodifiable copy of the given members, in their order.
 * AbstractMap reads go through entrySet, while get looks a key up directly instead of scanning.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A JSON object: its members in the order they were given, read-only.
 */
public final class JsonMap extends AbstractMap<String, Object> implements JsonNode {
    public final Map<String, Object> content;

    public JsonMap(Map content) {
        this.content = Collections.unmodifiableMap(new LinkedHashMap<String, Object>(content));
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return content.entrySet();
    }

    @Override
    public Object get(Object key) {
        return content.get(key);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : content.entrySet()) {
            // Before the first member only the opening brace is in the builder, so a length above
            // 1 means a comma is due, as in {"a":1,"b":true}.
            if (builder.length() > 1) {
                builder.append(',');
            }
            JsonScalar.quote(builder, entry.getKey());
            builder.append(':').append(entry.getValue());
        }
        return builder.append('}').toString();
    }

    /**
     * The members as an untyped set, for the callers that read them as raw Map.Entry objects.
     */
    public Set entries() {
        return content.entrySet();
    }
}
