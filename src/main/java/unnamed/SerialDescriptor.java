/*
 * Shape of a serialized type, whose elements are addressed by index from 0 up to
 * getElementsCount() minus one.
 */
package unnamed;

/**
 * Describes the shape of a serialized type: its name, its kind and its named elements.
 */
public interface SerialDescriptor {
    String serialName();

    SerialKind getKind();

    int getElementsCount();

    String elementName(int index);

    SerialDescriptor elementDescriptor(int index);
}
