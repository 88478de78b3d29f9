/*
 * Measure policy that runs a stored block to produce a layout result. Before each run it copies
 * the context's layout direction, density and font scale into the reused scope. It then picks the
 * approach scope or the regular scope, resets that path's counter, runs the block and wraps the
 * result together with the counter's value after the run.
 */
package unnamed;

import java.util.List;

public final class ModifierMeasurePolicy extends MeasurePolicy {
    public final LayoutNodeState layoutState;
    public final EffectBlock measureBlock;

    public ModifierMeasurePolicy(LayoutNodeState layoutState, EffectBlock measureBlock, String str) {
        super(str);
        this.layoutState = layoutState;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasureResult measure(MeasureContext measureContext, List list, long constraints) {
        LayoutNodeState state = this.layoutState;
        MeasureScope measureScope = state.scope;
        measureScope.layoutDirection = measureContext.getLayoutDirection();
        measureScope.density = measureContext.density();
        measureScope.fontScale = measureContext.fontScale();
        EffectBlock block = this.measureBlock;
        // A lookahead pass always takes the regular path; only a non-lookahead pass whose root has
        // a lookahead root takes the approach path.
        if (!measureContext.isLookingAhead()) {
            if (state.root.lookaheadRoot != null) {
                state.approachIndex = 0;
                MeasureResult result = (MeasureResult) block.invoke(state.approachScope, new ConstraintMath(constraints));
                // Read after the block has run, so it holds whatever the block advanced the
                // counter to.
                int i = state.approachIndex;
                return new IndexedMeasureResult(result, state, i, result, 0);
            }
        }
        state.currentIndex = 0;
        MeasureResult result2 = (MeasureResult) block.invoke(measureScope, new ConstraintMath(constraints));
        int i2 = state.currentIndex;
        // The trailing argument is 1 here and 0 on the approach path, keeping the two kinds of
        // result apart.
        return new IndexedMeasureResult(result2, state, i2, result2, 1);
    }
}
