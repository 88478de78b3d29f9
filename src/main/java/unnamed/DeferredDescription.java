/*
 * toString builds its text from description alone, each time it is called, so the message reflects
 * description as it is when read.
 */
package unnamed;

/**
 * The report of a failed operation, written when it is read: the operation's description.
 */
public final class DeferredDescription {
    public final OpDescription description;
    public final SlotWriter slots;
    public final OperationErrorContext errorContext;
    public final int kind;

    public DeferredDescription(OpDescription description, SlotWriter slots, OperationErrorContext errorContext, int kind) {
        this.description = description;
        this.slots = slots;
        this.errorContext = errorContext;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Error while applying " + description;
    }
}
