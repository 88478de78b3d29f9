/*
 * Keeps the suspended state of AnimationFunctions.animateTo between resumptions: the target, the
 * last result and the resume label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public AnimatableState target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label marks this as a resumption, so animateTo can tell it
        // apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return AnimationFunctions.animateTo(null, 0.0f, null, this);
    }

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }
}
