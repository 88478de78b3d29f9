/*
 * Serializer for ListWrapper. Decoding reads a list with a CollectionSerializer over
 * ElementSerializer and wraps it. Encoding writes each item as an indexed element of a collection
 * structure. A single shared instance and descriptor are set up in the static block.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ListSerializer implements Serializer {
    public static final ListDescriptor descriptor;
    public static final ListSerializer instance;

    static {
        ListSerializer serializer = new ListSerializer();
        instance = serializer;
        descriptor = ListDescriptor.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerializationChecks.checkDecoder(decoder);
        ElementSerializer serializer = ElementSerializer.INSTANCE;
        List list = (List) new CollectionSerializer(serializer).deserialize(decoder);
        return new ListWrapper(list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ListWrapper value = (ListWrapper) o;
        SerializationChecks.checkEncoder(encoder);
        ElementSerializer serializer = ElementSerializer.INSTANCE;
        // requireNonNull throws if the element descriptor has not been set yet.
        SerialDescriptor descriptor = Objects.requireNonNull(ElementSerializer.descriptor);
        ListDescriptor realEntry = new ListDescriptor(descriptor);
        List items = value.items;
        int size = items.size();
        Encoder compositeEncoder = encoder.beginCollection(realEntry);
        int i = 0;
        Iterator iterator = items.iterator();
        // The count is taken before iterating, so indexes run from 0 to size - 1. The structure
        // opened by beginCollection is closed by endStructure only after the last element.
        while (i < size) {
            Object nextEntry = iterator.next();
            compositeEncoder.encodeSerializableElement(realEntry, i, serializer, nextEntry);
            i++;
        }
        compositeEncoder.endStructure(realEntry);
    }
}
