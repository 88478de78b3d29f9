/*
 * Wraps a two-argument function so a blocking runner can run it as its block. Invoking it passes
 * the scope and continuation to task unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block a blocking runner runs (kind 6): it runs task with the runner's scope and finishes with
 * the task's result.
 */
public final class BlockingTask implements Function2<Object, Continuation<Object>, Object> {
    public final Function2 task;
    public final Continuation completion;
    public final int kind;

    public BlockingTask(Function2 task, Continuation completion, int kind) {
        this.task = task;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        // The task's return value, including a suspension marker, is passed back untouched.
        return this.task.invoke(scope, continuation);
    }
}
