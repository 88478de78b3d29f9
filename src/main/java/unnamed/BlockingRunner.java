/*
 * Calls kotlinx's runBlocking, which blocks the current thread until the block completes and
 * returns the block's result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs a suspending block on the calling thread until it finishes: kotlinx's runBlocking.
 */
public final class BlockingRunner {
    private BlockingRunner() {
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        // The block's failure is rethrown here; an interrupt of the waiting thread surfaces as
        // InterruptedException.
        return BuildersKt.runBlocking(context, block);
    }
}
