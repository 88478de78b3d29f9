/*
 * The single write operation through which nodes record their semantics.
 */
package unnamed;

/**
 * Where a node's semantics are written: a value under a key.
 */
public interface SemanticsScope {
    void set(SemanticsKey key, Object value);
}
