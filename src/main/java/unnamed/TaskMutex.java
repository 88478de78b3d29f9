/*
 * Two guards work together: the atomic current slot settles who wins and cancels the loser at
 * once, while lock makes the winner wait until the cancelled block lets go. The order is
 * tryMutateOrCancel, then taking lock, running, and release.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Lets one block run at a time (Compose's MutatorMutex): a new block cancels the running one
 * unless that one has the higher priority, then waits for the lock.
 */
public final class TaskMutex {
    /**
     * The running block, null when none runs.
     */
    public final AtomicReference<Mutator> current = new AtomicReference<>();
    /**
     * Starts unlocked, and release unlocks it, so each release must follow a lock that was taken.
     */
    public final Mutex lock = MutexKt.Mutex(false);

    /**
     * A block's turn: its priority and the job cancelled when a stronger block comes.
     */
    public static final class Mutator {
        public final RunBlock priority;
        public final Job job;

        public Mutator(RunBlock priority, Job job) {
            this.priority = priority;
            this.job = job;
        }
    }

    /**
     * Makes mutator the running block and cancels the one before it; throws a
     * CancellationException when the running one has the higher priority.
     */
    public void tryMutateOrCancel(Mutator mutator) {
        while (true) {
            Mutator old = current.get();
            // Only a strictly higher old priority refuses mutator; an equal one is replaced, so
            // blocks of the same priority take over from each other.
            if (old != null && mutator.priority.compareTo(old.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // If another caller changed current since the get, the swap fails and the loop
            // rereads, checking priority again against the new holder.
            if (current.compareAndSet(old, mutator)) {
                if (old != null) {
                    old.job.cancel(new CancellationException("Mutation interrupted"));
                }
                return;
            }
        }
    }

    /**
     * Ends mutator's turn: the running slot is cleared if it still holds mutator, then the lock
     * is freed.
     */
    public void release(Mutator mutator) {
        // The conditional clear leaves in place a newer mutator that has already taken the slot;
        // the unlock happens either way.
        current.compareAndSet(mutator, null);
        lock.unlock(null);
    }

    /**
     * Runs block (a suspend lambda given the scope it runs in) as mutex's running block at the
     * default priority: a running block is cancelled first, then block waits for the lock.
     */
    public static Object mutate(TaskMutex mutex, Function2 block, Continuation continuation) {
        // RunBlock.Default sets the priority, and the result is whatever runInScope returns for
        // the continuation.
        return SequenceUtilsKt.runInScope(new ScopeRunner(RunBlock.Default, mutex, block, null, 1), continuation);
    }
}
