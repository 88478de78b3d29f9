/*
 * Base class for generated lite messages: subclasses implement dynamicMethod, and
 * newMutableInstance calls it with 4. mutable starts true until markImmutable clears it, and
 * nothing here sets it back.
 */
package unnamed;

/**
 * A lite protocol buffer message: its unknown fields (the shared EMPTY until some arrive), whether
 * it is still mutable, and the generated dynamicMethod that makes instances and builders (5 gives
 * a new MessageBuilder, 4 a new mutable instance).
 */
public abstract class LiteMessage implements ProtoMessage {
    public UnknownFields unknownFields = UnknownFields.EMPTY;
    public boolean mutable = true;

    public abstract Object dynamicMethod(int method);

    public LiteMessage newMutableInstance() {
        // The cast relies on the subclass returning a LiteMessage for 4.
        return (LiteMessage) dynamicMethod(4);
    }

    public boolean isMutable() {
        return mutable;
    }

    public void markImmutable() {
        mutable = false;
    }
}
