package unnamed;

/** Graphics layer a draw pass records into. */
public final class DrawLayer {
}
