package unnamed;

/**
 * A node of the semantics tree: what its properties say about it.
 */
public final class SemanticsNode {
    public final SemanticsConfig config;

    public SemanticsNode(SemanticsConfig config) {
        this.config = config;
    }
}
