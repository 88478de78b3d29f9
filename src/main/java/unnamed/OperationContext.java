/*
 * Index state into an OpBuffer, which the code that runs the operations moves forward.
 */
package unnamed;

/**
 * The cursor of an operation buffer while it runs: the operation's index and where its int and
 * object arguments start.
 */
public final class OperationContext {
    public final Object buffer;
    public int index;
    public int intIndex;
    public int objectIndex;

    public OperationContext(OpBuffer buffer) {
        this.buffer = buffer;
    }

    /** The current operation's object argument at offset. */
    public Object getObject(int offset) {
        // Offsets are relative to objectIndex: with objectIndex 4, getObject(1) reads objArgs[5].
        // buffer must be an OpBuffer.
        return ((OpBuffer) buffer).objArgs[objectIndex + offset];
    }

    /** The current operation's int argument at offset. */
    public int getInt(int offset) {
        // Works the same way relative to intIndex: with intIndex 2, getInt(0) reads intArgs[2].
        return ((OpBuffer) buffer).intArgs[intIndex + offset];
    }
}
