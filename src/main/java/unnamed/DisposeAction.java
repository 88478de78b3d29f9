/*
 * Both constructors set kind and target; only the three-argument one records owner, which
 * otherwise stays null. invoke always returns a new action that just returns the unit value,
 * whatever the kind. dispose acts only for kind 14.
 */
package unnamed;

/**
 * A disposable effect's block of the given kind, holding its target. Kind 12 keeps a
 * LocalValueHolder for as long as its effect is in the composition: invoked with the effect's
 * scope, it gives back the action run when the effect leaves, which has nothing to release. The
 * other kinds are what an effect gives back, disposed when it leaves.
 */
public final class DisposeAction implements TextCallback {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope) {
        return (OnClickLambda) () -> UnitValue.INSTANCE;
    }

    /**
     * Run when the effect that gave it back leaves: kind 14 shows the system bars again that its
     * InsetsControllerCompat hid.
     */
    public void dispose() {
        // For any other kind, dispose does nothing. For kind 14, target must be an
        // InsetsControllerCompat whose impl is an InsetsControllerImpl, or the casts throw.
        if (kind == 14) {
            ((InsetsControllerImpl) ((InsetsControllerCompat) target).impl).showSystemBars();
        }
    }

    /**
     * What the target was attached to, for the kinds made with the three-argument constructor.
     */
    public Object owner;

    public DisposeAction(int kind, Object owner, Object target) {
        this(kind, target);
        this.owner = owner;
    }
}
