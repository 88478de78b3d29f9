package unnamed;

/**
 * A font synthesis: the bits of what may be drawn when a font lacks it, a (1 weight, 2 style).
 */
public final class br0 {
    public final int a;

    public br0(int a) {
        this.a = a;
    }
}
