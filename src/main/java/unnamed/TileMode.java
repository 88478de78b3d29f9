/*
 * Wraps a native tile mode integer as its own type.
 */
package unnamed;

/** Native tile mode value. */
public final class TileMode {
    public final int value;

    public TileMode(int value) {
        this.value = value;
    }
}
