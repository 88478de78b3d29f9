package unnamed;

/**
 * A value holder that SwitchFunction kind 22 accepts (it answers true for every one).
 */
public final class Holder {
}
