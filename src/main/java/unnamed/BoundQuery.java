package unnamed;

/**
 * A query whose values are bound when its cursor is made: its bindings f.
 */
public final class BoundQuery {
    public final QueryBindings f;

    public BoundQuery(QueryBindings f) {
        this.f = f;
    }
}
