package unnamed;

/**
 * A value held at an index (see IndexedValue).
 */
public interface ItemValue {
}
