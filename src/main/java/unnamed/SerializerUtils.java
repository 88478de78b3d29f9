package unnamed;

/**
 * Serializers built from other serializers.
 */
public final class SerializerUtils {
    /**
     * The serializer, also taking null (a serializer that already does is returned as is).
     */
    public static Serializer nullable(Serializer serializer) {
        return serializer instanceof NullableSerializer ? serializer : new NullableSerializer(serializer);
    }

    /**
     * A serializer of lists whose items go through the element serializer.
     */
    public static CollectionSerializer list(Serializer element) {
        return new CollectionSerializer(element);
    }
}
