/*
 * A coroutine body that carries a drag's state, amount, offset, options and kind. When run, it
 * only rethrows a failed resume result and returns Unit. invoke builds a fresh copy bound to the
 * given completion through create and runs that copy at once. create copies every field from this
 * instance and ignores the value it is passed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The coroutine a library drag starts with the gesture state, the dragged amount, the offset and
 * the options. The gesture engine it drives (GestureState.kt) is not in the build, so it ends at
 * once.
 */
public final class DragEffect extends SuspendLambda {
    public final Object state;
    public final float value;
    public final PackedOffset offset;
    public final GestureOptions options;
    public final int kind;

    public DragEffect(Object state, float value, PackedOffset offset, GestureOptions options, Continuation completion, int kind) {
        // Arity 2 matches the two arguments invoke takes: the scope and the completion.
        super(2, completion);
        this.state = state;
        this.value = value;
        this.offset = offset;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DragEffect) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new DragEffect(state, this.value, offset, options, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
