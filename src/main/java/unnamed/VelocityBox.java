/*
 * Boxes a packed velocity and unpacks its halves, reinterpreting each as float bits: x from the
 * high 32 bits, y from the low. The static forms work on a raw long without boxing.
 */
package unnamed;

/**
 * A velocity in pixels per second, packed like an offset (the float bits of x high, y low), boxed.
 */
public final class VelocityBox {
    public final long packed;

    public VelocityBox(long packed) {
        this.packed = packed;
    }

    public float getX() {
        return x(packed);
    }

    public float getY() {
        return y(packed);
    }

    public static float x(long packed) {
        // The cast to int keeps bits 32 to 63 whatever the shift fills in above them, so y's bits
        // never reach x.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
