package unnamed;

/**
 * The animation spec an offset spec starts later.
 */
public interface InnerTransform extends OutputSpec {
}
