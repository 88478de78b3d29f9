/*
 * Continuation frame for a suspending call into TripHistoryStore.savePoint. It keeps an offset and
 * the last result in fields. On resume it stores the result, sets the top bit of labelBits and
 * re-enters savePoint with 0L, null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public long offset;
    public Object value;
    public int labelBits;
    public final TripHistoryStore owner;

    public DelegatingContinuation(TripHistoryStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.savePoint(0L, null, this);
   }
}
