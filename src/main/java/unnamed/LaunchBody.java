/*
 * Runs as a two-argument suspend lambda: invoke makes a copy through create and runs it, and
 * invokeSuspend never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The coroutine an overlay node starts when attached, to follow the presses, hovers and focus of
 * its owner. The owners of this runtime report no interactions, so it ends at once and the overlay
 * keeps its flags as they are.
 */
public final class LaunchBody extends SuspendLambda {
    public final OverlayNode node;
    public final int kind;

    public LaunchBody(OverlayNode node, Continuation completion, int kind) {
        // Arity 2: the scope and the completion.
        super(2, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchBody) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The copy keeps the same node and kind; only the completion is new.
        return new LaunchBody(node, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failed result. Otherwise the body has no suspension point and completes with
        // Unit on its first run.
        ResultKt.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
