/*
 * Holds what one call of FlagSuspendCall.f keeps while it is suspended, and restarts that call
 * when the awaited work finishes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for owner.f.
 */
public final class FlagCallContinuation extends ContinuationImpl
{
    /**
     * savedFlag and savedLocal are the values the call keeps across a suspension.
     */
    public boolean savedFlag;
    public SavedFrameLocal savedLocal;
    public final FlagSuspendCall owner;
    public Object result;
    public int state;

    public FlagCallContinuation(final FlagSuspendCall owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // Stored first so the re-entered call can read the value the awaited work finished with.
        this.result = result;
        // marks the call as resumed from a suspension
        this.state |= Integer.MIN_VALUE;
        // Calls owner.f again with this object so the call can resume from the stored result and
        // state.
        return this.owner.f(false, this);
    }
}
