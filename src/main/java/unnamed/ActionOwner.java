/*
 * Holds the handler and the flag that ActionRunnable uses, while subclasses supply perform, which
 * ActionTask calls when it runs.
 */
package unnamed;

import android.os.Handler;

/**
 * The owner of an action that ActionRunnable performs now, at most once, or later on the owner's
 * handler; performed is set once it has run through the at-most-once path.
 */
public abstract class ActionOwner {
    public final Handler handler;
    public boolean performed;

    public ActionOwner(Handler handler) {
        this.handler = handler;
    }

    public abstract void perform();
}
