/*
 * A read-only JSON array over a private copy of the given list; AbstractList makes add and set
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array, read-only.
 */
public final class JsonList extends AbstractList<Object> implements JsonNode {
    public final List<Object> content;

    public JsonList(List content) {
        this.content = new ArrayList<Object>(content);
    }

    @Override
    public Object get(int index) {
        return content.get(index);
    }

    @Override
    public int size() {
        return content.size();
    }

    @Override
    public String toString() {
        // Elements are joined with commas inside brackets and each writes its own text, so a
        // number 1 and a string a give [1,"a"].
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < content.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(content.get(i));
        }
        return builder.append(']').toString();
    }
}
