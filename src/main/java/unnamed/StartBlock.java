/*
 * Follows the coroutine state-machine shape. The first pass sets label to 1 and invokes the source
 * with this block as its continuation. Any later pass is a resumption, which only checks the
 * result and finishes.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One of a map controller's coroutines: it hands the controller to its source, a suspend function
 * of the controller (an UpdateSource, or any other source that is a function), and ends with it. A
 * source that is no function has nothing to run.
 */
public final class StartBlock extends SuspendLambda {
    public final MapController controller;
    public final Object source;
    public final int kind;
    public int label;

    public StartBlock(MapController controller, Object source, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StartBlock) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StartBlock(controller, source, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            ResultKt.throwOnFailure(result);
            return UnitValue.INSTANCE;
        }
        // label is set before the call so that, if the source suspends and later resumes this
        // block, the second branch runs instead of starting the source again.
        label = 1;
        if (!(source instanceof Function2)) {
            return UnitValue.INSTANCE;
        }
        // Whatever the source returns, including the coroutine suspension marker, goes straight
        // back to the caller.
        return ((Function2) source).invoke(controller, this);
    }
}
