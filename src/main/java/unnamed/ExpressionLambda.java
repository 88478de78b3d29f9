/*
 * Implements TextCallback with a switch on kind that has only a default branch, so every kind
 * gives the same result. invoke ignores scope and source and returns a new OnClickLambda.
 * factory.sizeCache is cleared only when that lambda is called, which then returns the unit value.
 */
package unnamed;

/**
 * The effect of ExpressionFactory.rememberExpression (kind 19): while the factory and source
 * stay, nothing happens; when they leave, the returned disposer empties the factory's cache.
 */
public final class ExpressionLambda implements TextCallback {
    public final int kind;
    public final ExpressionSource source;
    public final ExpressionFactory factory;

    public ExpressionLambda(int kind, ExpressionSource source, ExpressionFactory factory) {
        this.kind = kind;
        this.source = source;
        this.factory = factory;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            default:
                return (OnClickLambda) () -> {
                    factory.sizeCache.clear();
                    return UnitValue.INSTANCE;
                };
        }
    }
}
