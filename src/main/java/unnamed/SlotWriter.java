package unnamed;

/**
 * Writes a composition's slot table while its operations are applied.
 */
public final class SlotWriter {
}
