/*
 * invoke hands the stored sourceId and the worker, cast to AutoCloseable, to task.run and then
 * returns Unit.
 */
package unnamed;

/**
 * Kind 1: runs a source's task on the worker it is invoked with, for GeoJsonWorker.execute.
 */
public final class TaskAction implements TextCallback {
    public final String sourceId;
    public final SourceTask task;
    public final int kind;

    public TaskAction(String sourceId, SourceTask task, int kind) {
        this.sourceId = sourceId;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object worker) {
        // A worker that is not an AutoCloseable fails with ClassCastException before the task
        // runs.
        task.run(sourceId, (AutoCloseable) worker);
        return UnitValue.INSTANCE;
    }
}
