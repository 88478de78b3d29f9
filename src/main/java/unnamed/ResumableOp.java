/*
 * The slot is volatile and is reached through reusableOffset, which is looked up by the field's
 * name, so renaming reusable breaks that lookup. reusableClaimed is the coroutine library's
 * claimed marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * A continuation that can lend its cancellable continuation out for reuse: the slot holds null,
 * the claimed marker, a CancelState or a Throwable.
 */
public abstract class ResumableOp implements Continuation {
    public static final Symbol reusableClaimed = DispatchedContinuationKt.REUSABLE_CLAIMED;
    public static final long reusableOffset = UnsafeHolder.offset(ResumableOp.class, "reusable");

    public volatile Object reusable;
}
