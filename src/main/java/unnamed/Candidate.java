package unnamed;

/**
 * An item a Predicate tests.
 */
public interface Candidate {
}
