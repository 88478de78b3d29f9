/*
 * Holds one node's semantics in a TranslationTarget's map of slots by virtual id.
 */
package unnamed;

/**
 * One translatable node of a view: its semantics (null while it has none).
 */
public final class TranslationSlot {
    public final SemanticsNode state;

    public TranslationSlot(SemanticsNode state) {
        this.state = state;
    }
}
