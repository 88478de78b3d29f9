/*
 * Coroutine frame that runs a five-argument suspending action once. On its first resumption it
 * calls the action with scope, state, source, time and itself as continuation. On the next
 * resumption it passes the action's result through to completion.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function5;

/**
 * One call of a suspending action for an event: scope and state are what the action works on,
 * source and time where and when the event happened. As a coroutine frame it calls
 * action(scope, state, source, time) and finishes with the action's result.
 */
public final class PendingAction extends ContinuationImpl {
    public final Object scope;
    public final Object state;
    public final Function5 action;
    /**
     * source and time are mutable and are read only when invokeSuspend first runs, so they must
     * hold their values before the frame is resumed.
     */
    public EventSource source;
    public long time;
    /**
     * The label is 0 before the action is called and 1 after. A second resumption returns the
     * result instead of calling the action again.
     */
    public int label;

    public PendingAction(Object scope, Object state, Function5 action, Continuation completion) {
        super(completion);
        this.scope = scope;
        this.state = state;
        this.action = action;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before label is checked, so failures reach the caller in
        // either state.
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return result;
        }
        this.label = 1;
        // If the action suspends, the suspension marker is returned; it later resumes this frame
        // with label 1.
        return this.action.invoke(this.scope, this.state, this.source, this.time, this);
    }
}
