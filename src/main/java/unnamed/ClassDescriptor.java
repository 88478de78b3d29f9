/*
 * Describes a serializable structure from two parallel lists. The element at position i of names
 * is named by names[i] and described by descriptors[i]. Both lists must have the same order and
 * length, because the element count comes from names alone.
 */
package unnamed;

import java.util.List;

/**
 * Descriptor of a structure: its name, kind and the names and descriptors of its elements, in
 * element-index order.
 */
public final class ClassDescriptor implements SerialDescriptor {
    public final String serialName;
    public final SerialKind kind;
    public final List names;
    public final List descriptors;

    public ClassDescriptor(String serialName, SerialKind kind, List names, List descriptors) {
        this.serialName = serialName;
        this.kind = kind;
        this.names = names;
        this.descriptors = descriptors;
    }

    @Override
    public String serialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return names.size();
    }

    @Override
    public String elementName(int index) {
        // An index outside 0 to size-1 fails with the list's IndexOutOfBoundsException.
        return (String) names.get(index);
    }

    @Override
    public SerialDescriptor elementDescriptor(int index) {
        return (SerialDescriptor) descriptors.get(index);
    }

    /**
     * The index of the named element, or -3 when there is none.
     */
    public int elementIndex(String name) {
        int index = names.indexOf(name);
        // Every negative result of indexOf becomes -3, so callers test for -3 rather than -1.
        return index < 0 ? -3 : index;
    }

    @Override
    public String toString() {
        // Uses the list's own formatting; for example, name "Point" with names x and y gives
        // "Point[x, y]".
        return serialName + names;
    }
}
