/*
 * Completes a future held in a FutureHolder exactly once, and fails that future if the completer
 * is garbage collected first, so waiters are not left hanging. Both complete and finalize publish
 * through a compare-and-set from null, so whichever runs first decides the outcome.
 */
package unnamed;

public final class FutureCompleter {
    public AbstractFutureSupport callback;
    public Object tag;
    public FutureHolder holder;
    /**
     * Set before anything else in complete, so finalize can tell whether complete was ever called,
     * even when the holder was already gone.
     */
    public boolean completed;

    public final void complete(Object futureResult) {
        this.completed = true;
        FutureHolder futureHolder = this.holder;
        if (futureHolder != null) {
            AbstractFutureSupport futureValue = futureHolder.future;
            futureValue.getClass();
            // A null result becomes the NULL_VALUE sentinel, because null in the value slot means
            // the value is not yet set.
            futureResult = futureResult == null ? AbstractFutureSupport.NULL_VALUE : futureResult;
            // Only the first compare-and-set from null wins. On success the references are
            // dropped, so finalize later finds no holder.
            if (AbstractFutureSupport.ATOMIC_HELPER.casValue(futureValue, null, futureResult)) {
                AbstractFutureSupport.complete(futureValue);
                this.tag = null;
                this.holder = null;
                this.callback = null;
            }
        }
    }

    @Override
    public final void finalize() {
        FutureHolder futureHolder = this.holder;
        if (futureHolder != null) {
            AbstractFutureSupport future = futureHolder.future;
            // An unfinished future is failed with a Result.Failure whose message carries the tag.
            // The same compare-and-set keeps any completion that raced ahead.
            if (!future.isDone()) {
                LightweightThrowable th = new LightweightThrowable("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 1);
                Object failure = new kotlin.Result.Failure(th);
                if (AbstractFutureSupport.ATOMIC_HELPER.casValue(future, null, failure)) {
                    AbstractFutureSupport.complete(future);
                }
            }
        }
        if (!this.completed) {
            AbstractFutureSupport completionCallback = this.callback;
            if (completionCallback != null) {
                completionCallback.set(null);
            }
        }
    }
}
