/*
 * A Function1 that carries the metadata of a bound Kotlin method reference and calls the method
 * through its receiver. The fields only describe the reference; invoke reads kind and receiver
 * alone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A bound reference to a one-argument method, as Kotlin makes for `receiver::name`: arity,
 * receiver, owner class, name, JVM signature and flags describe it; kind picks the call. Kinds 11,
 * 12 and 14 are the map gestures' `controller::onGestureEnded` (the gesture id, a Long).
 */
public final class MethodReference implements Function1<Object, Object> {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        // The switch has only a default branch, so every kind casts the receiver to GestureScope
        // and the argument to Long, and returns Unit.
        switch (kind) {
            default:
                ((GestureScope) receiver).onGestureEnded((Long) argument);
                return Unit.INSTANCE;
        }
    }
}
