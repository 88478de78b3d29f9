/*
 * A resumable frame for a suspended SuspendingCall: saved, result and label keep its state between
 * suspension and resumption, and each resume goes through invokeSuspend back into call with this
 * same object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
   public Object saved;
   public Object result;
   public int label;
   public final SuspendingCall call;

   public SuspendingCallContinuation(SuspendingCall call, Continuation completion) {
      super(completion);
      this.call = call;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resumed value is stored in the frame first, so it is already there when call runs
      // again.
      this.result = result;
      // Sets the high bit of label and keeps the low bits, then re-enters call with null as the
      // first argument and this continuation.
      label |= 0x80000000;
      return call.call(null, this);
   }
}
