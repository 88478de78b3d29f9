/*
 * An OnClickLambda that acts on its target according to kind.
 */
package unnamed;

/**
 * Functions of no value over a target, by kind: 2 destroys the map's surface owner when its
 * disposable effect leaves the composition.
 */
public final class SurfaceDestroyAction implements OnClickLambda {
    public final int kind;
    public final Object target;

    public SurfaceDestroyAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // The switch has only a default branch, so every kind casts target to SurfaceOwner and
        // destroys it; another kind of target throws ClassCastException.
        switch (kind) {
            default:
                ((SurfaceOwner) target).destroy();
                return UnitValue.INSTANCE;
        }
    }
}
