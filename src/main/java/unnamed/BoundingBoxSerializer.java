package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Serializer of a BoundingBox as the array of its values (west, south, east, north).
 */
public final class BoundingBoxSerializer implements Serializer {
    public static final BoundingBoxSerializer INSTANCE = new BoundingBoxSerializer();
    public static final CollectionSerializer values = new CollectionSerializer(DoubleSerializer.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return values.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        double[] array = ((BoundingBox) value).values;
        ArrayList list = new ArrayList(array.length);
        for (double v : array) {
            list.add(v);
        }
        values.serialize(encoder, list);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        List list = (List) values.deserialize(decoder);
        double[] array = new double[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = ((Number) list.get(i)).doubleValue();
        }
        return new BoundingBox(array);
    }
}
