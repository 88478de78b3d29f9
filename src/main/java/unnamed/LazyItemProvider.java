/*
 * Bundles what a lazy list needs to compose its items; all four fields are fixed at construction.
 */
package unnamed;

/**
 * What a lazy list composes its items from: its state, content and item scope, and the keys of
 * the items near the first visible one (keyIndexMap: an IntObjectMap of keys by index, the keys
 * by slot, and the index of slot 0).
 */
public final class LazyItemProvider {
    public final LazyStateHolder state;
    public final ItemContent content;
    public final ItemScope itemScope;
    public final IntObjectTriple keyIndexMap;

    public LazyItemProvider(LazyStateHolder state, ItemContent content, ItemScope itemScope, IntObjectTriple keyIndexMap) {
        this.state = state;
        this.content = content;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }
}
