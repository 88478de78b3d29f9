/*
 * A RowLayoutPolicy built with the vertical flag set and no horizontal arrangement, which lays its
 * children out in a column.
 */
package unnamed;

/**
 * Places the children one under the other.
 */
public final class ColumnLayoutPolicy extends RowLayoutPolicy {
    public ColumnLayoutPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        super(true, arrangement, null, alignment);
    }
}
