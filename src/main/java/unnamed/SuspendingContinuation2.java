package unnamed;

public final class SuspendingContinuation2 extends ResumableBase {
   public Object saved;
   public Object result;
   public int label;
   public final SuspendingCall call;

   public SuspendingContinuation2(SuspendingCall call, Resumable completion) {
      super(completion);
      this.call = call;
   }

   @Override
   public final Object step(Object result) {
      this.result = result;
      // Sets the high bit of label and keeps the low bits, then re-enters call with null as the
      // first argument and this continuation.
      label |= 0x80000000;
      return call.call(null, this);
   }
}
