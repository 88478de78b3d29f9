/*
 * Wraps a block behind two invoke arities. The two-argument invoke needs block to be a Function2
 * and the three-argument one a Function3; otherwise the cast throws ClassCastException. key and
 * tracked are stored but not read here.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda kept under a key: invoking it invokes the block, as content without a scope
 * (composer, changed) or with one (scope, composer, changed).
 */
public final class ProvidableLocal implements ComposableLambda, ClickHandler {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ProvidableLocal(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Returns whatever the block returns.
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) block).invoke(scope, composer, changed);
    }
}
