/*
 * Copies a sequence into a List and picks the cheapest form by size. An empty sequence gives the
 * shared empty list, one element gives a single-element list, and more elements give an ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionUtils extends SequenceSupport {
    public static List toList(ItemSequence sequence) {
        Iterator iter = sequence.iterator();
        if (!iter.hasNext()) {
            return EmptyCollections.LIST;
        }
        Object v = iter.next();
        // A second hasNext call decides the size class without counting the whole sequence; for
        // example, three items fall through to the ArrayList path holding all three in order.
        if (!iter.hasNext()) {
            return ComposeRuntime.listOf(v);
        }
        ArrayList list = new ArrayList();
        list.add(v);

        while (iter.hasNext()) {
            list.add(iter.next());
        }

        return list;
    }
}
