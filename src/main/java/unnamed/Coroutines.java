/*
 * Three unrelated helpers: a launch with the default flags resolved, a pass-through for composable
 * lambdas, and a padding built from optional values.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine helpers over kotlinx.coroutines.
 */
public final class Coroutines {
    /**
     * Kotlin's launch with its defaults: bit 1 of defaults leaves out the context, bit 2 the start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // A null context is treated like bit 1; start is always CoroutineStart.DEFAULT, whatever
        // bit 2 says.
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /**
     * A composable lambda under its key: the lambda itself, as every group runs on every pass.
     */
    public static <T> T composableLambda(int key, T block, Composer composer) {
        // key and composer are unused; the block comes back as given.
        return block;
    }

    /**
     * Horizontal and vertical padding values; bit 1 of mask leaves the horizontal one at 0, bit 2
     * the vertical one.
     */
    public static Padding padding(float horizontal, float vertical, int mask) {
        // Mask 1 with (8, 4) gives Padding(0, 4, 0, 4), and mask 3 gives all zeros; h fills the
        // first and third slots, v the second and fourth.
        float h = (mask & 1) != 0 ? 0 : horizontal;
        float v = (mask & 2) != 0 ? 0 : vertical;
        return new Padding(h, v, h, v);
    }
}
