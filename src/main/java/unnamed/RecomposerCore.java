/*
 * A mutable holder shared by the scheduler's code.
 */
package unnamed;

/**
 * The recomposition scheduler's shared state: its state flow, and the cause it shut down with,
 * both written under stateLock.
 */
public final class RecomposerCore {
    /**
     * Guards closeCause and state, so read and write them only while holding this lock.
     */
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final StateFlowHolder state = new StateFlowHolder();
    /** The job running recompositions; null when none runs. */
    public JobHandle runnerJob;
    /** Work waiting for the runner; dropped on shutdown. */
    public Object pendingWork;
}
