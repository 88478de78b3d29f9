/*
 * Factories that wrap serializers, plus helpers that convert between double arrays and the shared
 * list-of-doubles serializer.
 */
package unnamed;

/**
 * Serializers built from other serializers.
 */
public final class SerializerUtils {
    /**
     * Doubles as a list of numbers.
     */
    public static final CollectionSerializer doubles = new CollectionSerializer(DoubleSerializer.INSTANCE);
    /**
     * The serializer, also taking null (a serializer that already does is returned as is).
     */
    public static Serializer nullable(Serializer serializer) {
        // The type check stops a NullableSerializer from being wrapped a second time.
        return serializer instanceof NullableSerializer ? serializer : new NullableSerializer(serializer);
    }

    /**
     * A serializer of lists whose items go through the element serializer.
     */
    public static CollectionSerializer list(Serializer element) {
        return new CollectionSerializer(element);
    }

    /**
     * Boxes each double into a list so the collection serializer can write it; element order is
     * kept.
     */
    public static void serializeDoubles(Encoder encoder, double[] array) {
        java.util.ArrayList list = new java.util.ArrayList(array.length);
        for (double v : array) {
            list.add(v);
        }
        doubles.serialize(encoder, list);
    }

    public static double[] deserializeDoubles(Decoder decoder) {
        java.util.List list = (java.util.List) doubles.deserialize(decoder);
        double[] array = new double[list.size()];
        for (int i = 0; i < array.length; i++) {
            // Each item is read as a Number rather than a Double, so any numeric element the
            // decoder yields converts. An empty list gives an empty array.
            array[i] = ((Number) list.get(i)).doubleValue();
        }
        return array;
    }
}
