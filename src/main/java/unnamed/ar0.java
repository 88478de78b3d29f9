package unnamed;

/**
 * A font style: a is 0 for normal, 1 for italic.
 */
public final class ar0 {
    public final int a;

    public ar0(int a) {
        this.a = a;
    }
}
