/*
 * Gives a list value semantics: equality, hash and text all come from the held list, so two
 * wrappers of equal lists are equal and hash alike.
 */
package unnamed;

import java.util.List;

/**
 * A list of items serialized by ListSerializer.
 */
public final class ListWrapper {
    public final List items;

    public ListWrapper(List items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListWrapper && items.equals(((ListWrapper) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
