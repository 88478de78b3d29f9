package unnamed;

/**
 * Base of the sequence helper classes.
 */
public abstract class SequenceSupport {
}
