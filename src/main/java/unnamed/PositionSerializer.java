package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Serializer of a Position as an array of its values: longitude, latitude and the optional
 * altitude.
 */
public final class PositionSerializer implements Serializer {
    public static final PositionSerializer INSTANCE = new PositionSerializer();
    public static final CollectionSerializer values = new CollectionSerializer(DoubleSerializer.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return values.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        double[] array = ((Position) value).values;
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
        return new Position(array);
    }
}
