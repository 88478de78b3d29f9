/*
 * Holds the mutable binding state of one view's composition. Only the view is fixed at
 * construction; the other fields start as null or false and are set by callers.
 */
package unnamed;

/**
 * A composition bound to its view's lifecycle owner: the content it was last given (localValue),
 * the lifecycle it observes once registered (handle), the view it composes into, and whether it
 * has been disposed.
 */
public final class ComposeBinding {
    public final ComposeView composition;
    public boolean disposed;
    public ProvidableLocal localValue;
    public LifecycleHandle handle;

    public ComposeBinding(ComposeView composition) {
        this.composition = composition;
    }
}
