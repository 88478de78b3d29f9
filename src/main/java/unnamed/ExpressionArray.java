/*
 * Holds an array of expressions as a single expression node.
 */
package unnamed;

public final class ExpressionArray implements ExpressionNode {
    public final Expression[] expressions;

    public ExpressionArray(Expression[] expressions) {
        super();
        this.expressions = expressions;
    }
}
