package unnamed;

/**
 * An entry of a tv registry: a is its work item (a wu).
 */
public final class hf3 {
    public final Object a;

    public hf3(Object a) {
        this.a = a;
    }
}
