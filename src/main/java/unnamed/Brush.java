package unnamed;

/** What a vector path is painted with. */
public abstract class Brush {
}
