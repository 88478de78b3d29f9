package unnamed;

/** Collection helpers. */
public final class CollectionKt {
    private CollectionKt() {
    }

    /** Finishes a set builder: the built set is the builder itself. */
    public static SetBuilder buildSet(SetBuilder builder) {
        return builder;
    }
}
