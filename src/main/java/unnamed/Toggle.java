package unnamed;

/**
 * A switchable item that SwitchFunction kinds 20 and 21 map to a constant (1 and 0).
 */
public final class Toggle {
}
