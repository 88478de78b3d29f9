package unnamed;

/**
 * A node of a style expression tree.
 */
public interface ExpressionNode {
}
