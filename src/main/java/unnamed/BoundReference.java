/*
 * Calls imageScale on a bound receiver each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference bound to its receiver, taking no argument; kind 6 is
 * MapController.imageScale.
 */
public final class BoundReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The receiver must be a MapController, or the cast throws ClassCastException.
        return ((MapController) this.receiver).imageScale();
    }
}
