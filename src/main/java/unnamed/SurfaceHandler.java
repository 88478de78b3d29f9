package unnamed;

public final class SurfaceHandler implements TextCallback
{
    public final int kind;
    public final SurfaceOwner owner;

    public SurfaceHandler(final SurfaceOwner owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object argument) {
        final int kind = this.kind;
        final UnitValue unit = UnitValue.INSTANCE;
        final SurfaceOwner owner = this.owner;
        // Kind 0 returns a new SurfaceDestroyAction and leaves owner untouched. Every other kind posts a SurfaceReleaseTask to
        // owner.post and returns unit.
        switch (kind) {
            default: {
                owner.post(new SurfaceReleaseTask(owner, 0));
                return unit;
            }
            case 1: {
                owner.post(new SurfaceReleaseTask(owner, 0));
                return unit;
            }
            case 0: {
                return new SurfaceDestroyAction(2, owner);
            }
        }
    }
}
