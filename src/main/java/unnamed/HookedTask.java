/*
 * Immutable pair of hook functions, each taking a Continuation, the form a Kotlin suspend function
 * takes on the JVM; the class only stores them for a runner to call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A task with optional suspending hooks around its body: onStart runs before it, onFinish after
 * it, whether the body finished or failed. A TaskRunner runs the body.
 */
public final class HookedTask {
    public final Function1<Continuation<Object>, Object> onStart;
    public final Function1<Continuation<Object>, Object> onFinish;

    public HookedTask(Function1<Continuation<Object>, Object> onStart, Function1<Continuation<Object>, Object> onFinish) {
        this.onStart = onStart;
        this.onFinish = onFinish;
    }
}
