package unnamed;

/**
 * Runnable that completes the deferred owner when the task is current.
 */
public final class DeferredCompletionTask implements Runnable {
    public final DeferredOwner owner;
    public final DeferredSource source;

    public DeferredCompletionTask(DeferredOwner owner, DeferredSource source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void run() {
        // A task that has been replaced as the owner's pending task does nothing.
        if (owner.pendingTask == this) {
            Object result = DeferredOwner.extractResult(source);
            // The compare-and-set swaps this task for the result, so only the winning run notifies
            // completion.
            if (!DeferredAtomics.HELPER.compareAndSetValue(owner, this, result)) {
                return;
            }
            DeferredOwner.notifyCompletion(owner);
        }
    }
}
