/*
 * Keeps two values alive across recompositions: a disposable effect keyed on this factory and the
 * source, and an Expression that the source builds from sizeCache. Each value is rebuilt only when
 * its inputs changed or when no value has been stored yet.
 */
package unnamed;

public final class ExpressionFactory {
    public final SizeCache sizeCache;

    public ExpressionFactory(ScopeHolder scopeHolder, Source source, LayoutDirection layoutDirection) {
        this.sizeCache = new SizeCache(9);
    }

    public final Expression rememberExpression(ExpressionSource expressionSource, Composer composer, int flags) {
        expressionSource.getClass();
        // For example, flags 0 gives (0 ^ 6) = 6, which is above 4, so composer.changed is asked
        // about the source. Flags 4 gives 2, but (flags & 6) == 4 marks the source as changed
        // anyway.
        int sourceBits = flags & 0xe ^ 6;
        boolean noChange = false;
        boolean invalid = (sourceBits > 4 && composer.changed(expressionSource) || (flags & 6) == 4) | composer.changed(this);
        // Each rememberedValue call reads the next stored slot, so the effect lambda and the
        // expression must stay in this order.
        Object objRememberedValue = composer.rememberedValue();
        Object emptyMarker = EmptySlot.empty;
        if (invalid || objRememberedValue == emptyMarker) {
            objRememberedValue = new ExpressionLambda(19, expressionSource, this);
            composer.updateRememberedValue(objRememberedValue);
        }
        TrackDetailKt.disposableEffectTwoKeys(this, expressionSource, (TextCallback) objRememberedValue, composer);
        boolean zChangedInstance = composer.changedInstance(this) | (sourceBits > 4 && composer.changedInstance(expressionSource) || (flags & 6) == 4 ? true : noChange);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChangedInstance || objRememberedValue2 == emptyMarker) {
            objRememberedValue2 = expressionSource.createExpression(this.sizeCache);
            composer.updateRememberedValue(objRememberedValue2);
        }
        return (Expression) objRememberedValue2;
    }
}
