package unnamed;

/**
 * Maps character offsets between a text and its transformed form.
 */
public interface OffsetMap {
}
