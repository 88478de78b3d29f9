package unnamed;

/**
 * An animation spec made for one type: it animates that type's vectors.
 */
public interface Output {
}
