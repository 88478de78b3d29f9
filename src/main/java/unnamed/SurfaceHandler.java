package unnamed;

public final class SurfaceHandler implements lt0
{
    public final int kind;
    public final ua owner;

    public SurfaceHandler(final ua owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object argument) {
        final int kind = this.kind;
        final be3 unit = be3.a;
        final ua owner = this.owner;
        // Kind 0 returns a new t3 and leaves owner untouched. Every other kind posts an oa to
        // owner.j and returns unit.
        switch (kind) {
            default: {
                owner.j(new oa(owner, 0));
                return unit;
            }
            case 1: {
                owner.j(new oa(owner, 0));
                return unit;
            }
            case 0: {
                return new t3(2, owner);
            }
        }
    }
}
