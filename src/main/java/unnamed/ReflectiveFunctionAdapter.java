/*
 * Kotlin function reference of arity one with no bound receiver. computeReflected returns the
 * adapter itself, so getReflected yields this object. invoke ignores its argument and calls
 * invokeTarget.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;

public final class ReflectiveFunctionAdapter extends FunctionReferenceImpl implements KFunction, Function1 {
    public ReflectiveFunctionAdapter(Class ownerType, String name, String signature, int flags) {
        super(1, CallableReference.NO_RECEIVER, ownerType, name, signature, flags);
    }

    @Override
    public final KCallable computeReflected() {
        ClassNames.INSTANCE.getClass();
        return this;
    }

    public final void invokeTarget() {
        ((ReflectiveFunctionAdapter) getReflected()).invokeTarget();
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        invokeTarget();
        throw null;
    }
}
