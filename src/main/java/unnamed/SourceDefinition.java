/*
 * Wraps a ready JSON definition under an id.
 */
package unnamed;

/**
 * A source known by its style-spec JSON, such as one the loaded style already had.
 */
public final class SourceDefinition extends SourceHandle {
    public final JsonMap definition;

    public SourceDefinition(String id, JsonMap definition) {
        super(id);
        this.definition = definition;
    }

    @Override
    public JsonMap toJson() {
        // Returns the same map on every call rather than building a new one.
        return definition;
    }
}
