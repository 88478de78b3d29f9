/*
 * Continuation frame for SuspendOwner.runSuspend that keeps a snapshot, a saved value and the last
 * result across a suspension. On resume it records the result, sets the top bit of labelBits and
 * re-enters runSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public StateSnapshot snapshot;
   public SavedValue savedValue;
   public Object result;
   public int labelBits;
   public final SuspendOwner owner;

   public ResumeContinuation(SuspendOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.runSuspend(this);
   }
}
