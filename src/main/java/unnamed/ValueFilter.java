/*
 * A predicate over untyped values; true means the value is accepted.
 */
package unnamed;

/** Accepts or rejects a value. */
public interface ValueFilter {
    boolean accepts(Object value);
}
