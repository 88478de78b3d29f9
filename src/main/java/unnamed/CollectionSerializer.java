/*
 * Serializes a list item by item with an element serializer, and reads items back until the
 * decoder reports it is done. The list descriptor is built once from the element's descriptor and
 * used for every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serializer of lists: each item goes through the element serializer, at indices 0 to size-1.
 */
public final class CollectionSerializer implements Serializer {
    public final Serializer element;
    public final ListDescriptor descriptor;

    public CollectionSerializer(Serializer element) {
        this.element = element;
        this.descriptor = new ListDescriptor(element.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        List items = (List) value;
        Encoder output = encoder.beginCollection(descriptor);
        // The iterator does not give positions, so the element index is counted separately; it
        // runs 0, 1, 2 in the order of iteration.
        int index = 0;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            output.encodeSerializableElement(descriptor, index, element, iterator.next());
            index++;
        }
        // The structure is ended through the encoder that beginCollection returned, not the one
        // passed in.
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ArrayList items = new ArrayList();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // The loop ends only when the decoder returns DECODE_DONE; an empty input gives an
            // empty ArrayList.
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // Items are appended in the order they are read. The decoded index is passed to the
            // decoder but does not set the item's position, and no previous value is supplied.
            items.add(input.decodeSerializableElement(descriptor, index, element, null));
        }
        input.endStructure(descriptor);
        return items;
    }
}
