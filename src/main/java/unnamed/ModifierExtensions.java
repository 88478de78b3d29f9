/*
 * Helpers that append library-internal links onto a modifier chain.
 */
package unnamed;

/**
 * Modifier links the library adds for itself.
 */
public final class ModifierExtensions {
    /**
     * The modifier with callback kept on a link of kind NONE. The layout tells such links nothing,
     * so the callback is never called here.
     */
    public static UiModifier withCallback(UiModifier modifier, TextCallback callback) {
        // Adds a NONE link whose four dimensions and packed value are zero, leaving the callback
        // as the link's only content.
        return modifier.then(UiModifier.NONE, 0.0f, 0.0f, 0.0f, 0.0f, 0L, callback);
    }
}
