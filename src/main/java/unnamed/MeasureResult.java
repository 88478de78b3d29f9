package unnamed;

/**
 * What a layout's measure returns, made by MeasureContext.layout.
 */
public interface MeasureResult {
}
