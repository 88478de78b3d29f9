/*
 * Caches a line layer's NodeProvider in the composer's remembered slot and builds a new one only
 * when the accent colour changes.
 */
package unnamed;

/**
 * Remembers a chart's line layer.
 */
public final class StateScope {
    /**
     * A 2-dp straight line in the theme's accent, made again when the accent changes.
     */
    public static NodeProvider rememberLineLayer(Composer composer) {
        // The accent comes from the composition's colours, so a theme change reaches this code
        // through the composer.
        long accent = ((ExtendedColors) composer.consume(ColorKeys.colors)).accent;
        // This must run on every call, even when the slot is already filled, so that the composer
        // records the accent for the next comparison.
        boolean changed = composer.changedLong(accent);
        Object value = composer.rememberedValue();
        // First composition: the slot is EmptySlot.empty, so a provider is built. Same accent next
        // time: the cached one is returned. New accent: a fresh provider replaces it.
        if (changed || value == EmptySlot.empty) {
            value = new NodeProvider(accent, 2.0f, NodeProvider.STRAIGHT);
            composer.updateRememberedValue(value);
        }
        return (NodeProvider) value;
    }
}
