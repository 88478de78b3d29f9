/*
 * Base for read-only sets, giving equality and hashing by the Set contract.
 */
package unnamed;

import java.util.Set;

/**
 * A read-only set; asList() gives its elements as a read-only list in iteration order.
 */
public abstract class FrozenSet extends FrozenCollection implements Set {
    public abstract FrozenCollection asList();

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Equal sizes plus containment mean the same elements, whatever the other set's class.
        return other instanceof Set && ((Set) other).size() == size() && containsAll((Set) other);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            // Sums the element hashes, counting null as 0, so Integers {1, 2} give 3; the sum does
            // not depend on iteration order.
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
