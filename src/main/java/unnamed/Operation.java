/*
 * The base class of recorded composition changes. intCount and objectCount say how many buffer
 * arguments each operation uses, and subclasses implement execute.
 */
package unnamed;

/**
 * A change a composition records and applies later: how many int and object arguments it reads
 * from the buffer after the operations before it, and what it does with them.
 */
public abstract class Operation {
    public final int intCount;
    public final int objectCount;
    public final int flags;

    public Operation(int intCount, int objectCount, int flags) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.flags = flags;
    }

    public abstract void execute(OperationContext context, Applier applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext);

    /** What the operation is, for an error report. */
    public OpDescription describe(OperationContext context) {
        // The default is the simple class name, which is empty for an anonymous subclass; override
        // this to give a fuller description.
        return new OpDescription(getClass().getSimpleName());
    }
}
