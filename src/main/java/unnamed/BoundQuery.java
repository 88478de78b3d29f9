/*
 * Holds the bindings applied to a query.
 */
package unnamed;

/**
 * A query whose values are bound when its cursor is made.
 */
public final class BoundQuery {
    public final QueryBindings bindings;

    public BoundQuery(QueryBindings bindings) {
        this.bindings = bindings;
    }
}
