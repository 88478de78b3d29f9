package unnamed;

/**
 * The shape an alert dialog's card takes.
 */
public final class LayerCapabilitiesShape {
}
