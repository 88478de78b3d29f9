/*
 * Function reference that forwards one argument to its bound receiver. invoke casts the value to
 * EventData, passes it to the receiver as an EventSink and returns the Unit value.
 */
package unnamed;

public final class ListenerBinding extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object value) {
        EventData event = (EventData) value;
        ((EventSink) receiver).accept(event);
        return UnitValue.INSTANCE;
    }

    public ListenerBinding(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
