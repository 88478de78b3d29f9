/*
 * Runs a block under a TaskMutex as a resumable state machine. Label 0 claims the turn and waits
 * for the lock, label 1 resumes after the lock, and label 2 resumes after the block suspended.
 * Every exit after the lock is taken goes through release, whether the block returns, throws or
 * finishes later.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * One turn of a TaskMutex, run in a child scope: the block becomes the running one (cancelling a
 * weaker one), takes the lock, runs with the scope, and then frees the turn and the lock. Kind 1
 * is the only one its callers use.
 */
public final class ScopeRunner extends SuspendLambda {
    public final RunBlock priority;
    public final TaskMutex mutex;
    public final Function2 block;
    public final int kind;
    public Object receiver;
    public TaskMutex.Mutator mutator;
    public int label;

    public ScopeRunner(RunBlock priority, TaskMutex mutex, Function2 block, Continuation completion, int kind) {
        super(2, completion);
        this.priority = priority;
        this.mutex = mutex;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ScopeRunner runner = new ScopeRunner(priority, mutex, block, completion, kind);
        runner.receiver = value;
        return runner;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScopeRunner) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The mutator pairs the priority with the receiver scope's Job; the same object is
                // the token that release takes later.
                mutator = new TaskMutex.Mutator(priority, JobKt.getJob(((CoroutineScope) receiver).getCoroutineContext()));
                mutex.tryMutateOrCancel(mutator);
                // Set before the lock call so that a suspended lock resumes into case 1.
                label = 1;
                if (mutex.lock.lock(null, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed lock was never taken, so there is nothing to free.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Freed before any failure is rethrown, so a block that failed after suspending
                // still gives up the turn and the lock.
                mutex.release(mutator);
                ResultKt.throwOnFailure(result);
                return result;
        }
        // Set before the block runs so that, if it suspends, its resumption lands in the default
        // branch, which does the freeing.
        label = 2;
        Object value;
        try {
            value = block.invoke(receiver, this);
        } catch (Throwable t) {
            // A synchronous throw would otherwise leave the lock held.
            mutex.release(mutator);
            throw t;
        }
        if (value == suspended) {
            return suspended;
        }
        mutex.release(mutator);
        return value;
    }
}
