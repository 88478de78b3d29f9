/*
 * Hands a column's arrangement kind and spacing to ArrangementSpec unchanged.
 */
package unnamed;

/**
 * The arrangement of a column's children, top to bottom.
 */
public final class VerticalArrangement extends ArrangementSpec {
    public VerticalArrangement(int kind, float spacing) {
        super(kind, spacing);
    }
}
