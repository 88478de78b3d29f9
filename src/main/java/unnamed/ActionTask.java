/*
 * Calls owner.perform on whichever thread runs it, so posting it to the owner's handler moves the
 * action onto that handler's thread.
 */
package unnamed;

/**
 * Performs the owner's action when run; ActionRunnable posts it to the owner's handler (kind 1).
 */
public final class ActionTask implements Runnable {
    public final ActionOwner owner;
    public final int kind;

    public ActionTask(ActionOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.perform();
    }
}
