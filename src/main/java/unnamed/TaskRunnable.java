/*
 * Wraps a Provider as a Runnable; run invokes the provider once and drops whatever it returns.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Provider task;

    public TaskRunnable(int kind, Provider task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Provider task = this.task;
        // kind selects a branch, but every branch, default included, makes the same task.run()
        // call. Any kind value, even an unlisted one, therefore behaves the same.
        switch (kind) {
            case 0: {
                task.run();
                return;
            }
            case 1: {
                task.run();
                return;
            }
            case 2: {
                task.run();
                return;
            }
            case 3: {
                task.run();
                return;
            }
            case 4: {
                task.run();
                return;
            }
            case 5: {
                task.run();
                return;
            }
            default: {
                task.run();
                return;
            }
        }
    }
}
