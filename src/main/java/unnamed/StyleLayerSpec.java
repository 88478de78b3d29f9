/*
 * Builds a style layer from its JSON object. The type and source are read first, then every
 * top-level entry is routed by key: filter, layout and paint go to their own handlers, source, id
 * and type are skipped, and any other key goes to setRootProperty.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class StyleLayerSpec extends StyleLayer {
    public final String sourceId;
    public final String type;

    public StyleLayerSpec(String layerId, JsonMap json) {
        super(layerId);
        Object typeValue = json.get("type");
        JsonScalar typeScalar;
        if (typeValue instanceof JsonScalar) {
            typeScalar = (JsonScalar) typeValue;
        } else {
            typeScalar = null;
        }
        String typeText;
        if (typeScalar != null) {
            typeText = typeScalar.content();
        } else {
            typeText = null;
        }
        // A missing or non-scalar type becomes an empty string, so getLayerType never returns
        // null; sourceId, by contrast, stays null in that case.
        this.type = typeText == null ? "" : typeText;
        Object sourceValue = json.get("source");
        JsonScalar sourceScalar;
        if (sourceValue instanceof JsonScalar) {
            sourceScalar = (JsonScalar) sourceValue;
        } else {
            sourceScalar = null;
        }
        this.sourceId = sourceScalar != null ? sourceScalar.content() : null;
        // Entries are handled in the order the JSON map yields them.
        for (Map.Entry entry : (Set<Map.Entry>) json.entries()) {
            String key = (String) entry.getKey();
            JsonNode value = (JsonNode) entry.getValue();
            switch (key) {
                case "filter":
                    // The filter is kept in rootProperties and also handed to the registry under
                    // this layer's id.
                    this.rootProperties.put("filter", value);
                    this.registry.setFilter(this.id, value);
                    continue;
                case "layout": {
                    // A layout value that is not an object is skipped without error; each of its
                    // entries otherwise goes to setLayoutValue.
                    JsonMap layout = value instanceof JsonMap ? (JsonMap) value : null;
                    if (layout != null) {
                        for (Map.Entry layoutEntry : (Set<Map.Entry>) layout.entries()) {
                            setLayoutValue((String) layoutEntry.getKey(), (JsonNode) layoutEntry.getValue());
                        }
                    }
                    continue;
                }
                // Already read above or part of the layer's identity
                case "source":
                case "id":
                case "type":
                    continue;
                case "paint": {
                    JsonMap paint = value instanceof JsonMap ? (JsonMap) value : null;
                    if (paint != null) {
                        for (Map.Entry paintEntry : (Set<Map.Entry>) paint.entries()) {
                            String name = (String) paintEntry.getKey();
                            JsonNode paintValue = (JsonNode) paintEntry.getValue();
                            // Each paint value is stored in paintProperties before applyProperty
                            // runs with the PAINT group.
                            this.paintProperties.put(name, paintValue);
                            applyProperty(name, paintValue, PropertyGroup.PAINT);
                        }
                    }
                    continue;
                }
                // Unknown keys break out of the switch to reach setRootProperty; the handled keys
                // use continue and skip it.
                default:
                    break;
            }
            setRootProperty(key, value);
        }
    }

    @Override
    public String getSourceId() {
        return this.sourceId;
    }

    @Override
    public String getLayerType() {
        return this.type;
    }
}
