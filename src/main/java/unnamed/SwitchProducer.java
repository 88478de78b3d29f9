/*
 * run switches on the kind fixed at construction. Kind 19 returns a new StateHandleMap on every
 * call, so a caller that wants one shared map must keep the first result; any other kind throws an
 * IllegalStateException naming the kind.
 */
package unnamed;

/**
 * Merged producer lambdas; kind picks which. Kind 19 makes the saved-state handle map of owner
 * (a SavedStateHolder's lazy state).
 */
public final class SwitchProducer implements Provider {
    public final int kind;
    public final Object owner;

    public SwitchProducer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 19:
                return new StateHandleMap();
            default:
                throw new IllegalStateException("SwitchProducer kind " + kind);
        }
    }
}
