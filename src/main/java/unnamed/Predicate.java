/*
 * Single-method test that decides whether a Candidate is accepted.
 */
package unnamed;

public interface Predicate {
   boolean test(Candidate item);
}
