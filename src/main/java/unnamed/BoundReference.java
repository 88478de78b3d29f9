package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function reference bound to its receiver, taking no argument; kind 6 is
 * MapController.imageScale.
 */
public final class BoundReference extends FunctionReferenceBase implements Function0 {
    public final int kind;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((MapController) this.receiver).imageScale();
    }
}
