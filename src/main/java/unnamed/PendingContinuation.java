package unnamed;

/** A waiting continuation resumed once with a value. */
public final class PendingContinuation implements Resumable {
    public final kotlin.coroutines.Continuation continuation;

    public PendingContinuation(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void resume(Object value) {
        continuation.resumeWith(value);
    }
}
