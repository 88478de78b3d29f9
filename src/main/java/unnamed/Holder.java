package unnamed;

/**
 * A value holder that SwitchFunction kind 22 accepts (it answers true for every one).
 */
public final class Holder {
    /**
     * The value held; null until it is set.
     */
    public Object value;
}
