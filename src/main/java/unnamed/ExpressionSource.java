/*
 * Has a single method, so a lambda can build the Expression through the SizeCache it is given.
 */
package unnamed;

/**
 * Builds a style expression, measuring through the given cache (ExpressionFactory).
 */
public interface ExpressionSource {
    Expression createExpression(SizeCache cache);
}
