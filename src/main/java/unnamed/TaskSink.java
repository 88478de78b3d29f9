/*
 * Both setters lock on the sink itself, so of two racing calls exactly one finds complete false
 * and wins. Only one of result and error is ever set.
 */
package unnamed;

/**
 * The completing side of a Play services task: it completes once, with a result or an error; later
 * calls change nothing and return false.
 */
public final class TaskSink {
    public Object result;
    public Exception error;
    public boolean complete;

    public synchronized boolean setResult(Object result) {
        if (complete) {
            return false;
        }
        this.result = result;
        complete = true;
        return true;
    }

    public synchronized boolean setError(Exception error) {
        if (complete) {
            return false;
        }
        this.error = error;
        complete = true;
        return true;
    }
}
