/*
 * Anything that can hand out an iterator over its items.
 */
package unnamed;

import java.util.Iterator;

/**
 * A sequence of items, read through its iterator.
 */
public interface ItemSequence {
    Iterator iterator();
}
