package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A continuation that can be cancelled while it waits: kotlinx's own, made with the resume mode
 * first (1 cancellable, 2 cancellable and reusable).
 */
public final class CancelState extends CancellableContinuationImpl {
    public CancelState(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
