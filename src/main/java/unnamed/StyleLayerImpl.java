/*
 * A style layer whose type and source id are fixed when it is made and come back from the getters
 * unchanged.
 */
package unnamed;

/**
 * A style layer a map composable makes: of a type ("line", "circle", ...) over one source.
 */
public final class StyleLayerImpl extends StyleLayer {
    public final String type;
    public final String sourceId;

    /**
     * id goes to StyleLayer; the layer type and source id are kept here.
     */
    public StyleLayerImpl(String id, String type, String sourceId) {
        super(id);
        this.type = type;
        this.sourceId = sourceId;
    }

    @Override
    public String getLayerType() {
        return type;
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }
}
