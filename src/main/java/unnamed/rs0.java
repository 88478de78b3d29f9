package unnamed;

/**
 * A query whose values are bound when its cursor is made: its bindings f.
 */
public final class rs0 {
    public final tz2 f;

    public rs0(tz2 f) {
        this.f = f;
    }
}
