/*
 * Kotlin's coroutine machinery calls create with the value first, and the override below swaps the
 * two arguments before forwarding them, so a subclass writes just the one abstract create.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The base of the hand-written suspend lambdas: Kotlin's own, so that kotlinx.coroutines starts
 * and resumes them; invoked with the receiver and the completion, create takes the completion
 * first.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * arity is passed unchanged to Kotlin's base; TapTimeoutBlock gives 2, for its scope and
     * completion.
     */
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
