/*
 * The marker is read once from Kotlin's intrinsics, and a suspending call's return value is
 * compared with it by identity, as TapTimeoutBlock does.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kotlin's marker for a suspending call that suspended instead of returning a value.
 */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
