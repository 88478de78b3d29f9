/*
 * Reads and writes a GeoJSON Feature object through the structured Encoder/Decoder API. The
 * geometry and properties use serializers supplied at construction. Decoding loops over element
 * indices and keeps a private sentinel, which tells fields that never appeared apart from fields
 * decoded as null. It then checks the type tag and the required geometry before it builds the
 * Feature. Encoding writes the constant type tag, the geometry and the properties, and writes id
 * and bbox when they are present.
 */
package unnamed;

public final class GeoFeatureSerializer implements Serializer {
    public final Serializer geometrySerializer;
    public final Serializer propertiesSerializer;
    public final StringSerializer typeSerializer;
    public final Serializer bboxSerializer;
    public final Serializer idSerializer;
    /**
     * A private sentinel placed in geometry and properties before decoding. Finding it there
     * afterwards means the field was absent, because no decoded value can be this object.
     */
    public final Object lock;
    public final ClassDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        ClassDescriptor classDescriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(classDescriptor);
        Object lock = this.lock;
        String type = null;
        FeatureId id = null;
        BoundingBox bbox = null;
        Object geometry = lock;
        Object properties = geometry;
        while (true) {
            // Element indices map as 0 type, 1 geometry, 2 properties, 3 id and 4 bbox; -1 means
            // the structure has no more elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(classDescriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            switch (decodeElementIndex) {
                case 0:
                    type = (String) CompositeDecoder.decodeSerializableElement(beginStructure, classDescriptor, 0, this.typeSerializer);
                    break;
                case 1:
                    geometry = CompositeDecoder.decodeSerializableElement(beginStructure, classDescriptor, 1, this.geometrySerializer);
                    break;
                case 2:
                    properties = CompositeDecoder.decodeSerializableElement(beginStructure, classDescriptor, 2, this.propertiesSerializer);
                    break;
                case 3:
                    id = (FeatureId) CompositeDecoder.decodeSerializableElement(beginStructure, classDescriptor, 3, this.idSerializer);
                    break;
                case 4:
                    bbox = (BoundingBox) CompositeDecoder.decodeSerializableElement(beginStructure, classDescriptor, 4, this.bboxSerializer);
                    break;
                default:
                    // An index outside 0 to 4 stops decoding with a DecodeException that names the
                    // index.
                    throw new DecodeException(HashUtils.join("Unknown index ", decodeElementIndex));
            }
        }
        // Type and geometry are required. A missing type, or a geometry still holding the
        // sentinel, throws MissingFieldException for Feature.
        if (type == null) {
            throw new MissingFieldException("type", "Feature");
        }
        if (TrackDetailKt.objectsEqual(geometry, lock)) {
            throw new MissingFieldException("geometry", "Feature");
        }
        TrackDetailKt.objectsEqual(properties, lock);
        // A type that is present but wrong is rejected; for example "Point" gives "Expected type
        // Feature but found Point".
        if (!type.equals("Feature")) {
            throw new DecodeException("Expected type Feature but found ".concat(type));
        }
        // Absent properties become null, and a decoded null stays null. id and bbox are null when
        // absent.
        Feature geoFeature = new Feature<>((Geometry) geometry, !TrackDetailKt.objectsEqual(properties, lock) ? properties : null, id, bbox);
        // endStructure runs after the Feature is built, so it is reached only when every check
        // passes.
        beginStructure.endStructure(classDescriptor);
        return geoFeature;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Feature geoFeature = (Feature) obj;
        geoFeature.getClass();
        ClassDescriptor classDescriptor = this.descriptor;
        Encoder beginStructure = encoder.beginStructure(classDescriptor);
        // The type tag is constant, so decoding this output always passes the Feature check.
        beginStructure.encodeSerializableElement(classDescriptor, 0, this.typeSerializer, "Feature");
        beginStructure.encodeSerializableElement(classDescriptor, 1, this.geometrySerializer, geoFeature.geometry);
        beginStructure.encodeSerializableElement(classDescriptor, 2, this.propertiesSerializer, geoFeature.properties);
        FeatureId id = geoFeature.id;
        // encoder is already typed as Encoder, so the id is written only when it is non-null; a
        // null id is left out of the output. bbox below works the same way.
        if (id != null || !(encoder instanceof Encoder)) {
            beginStructure.encodeSerializableElement(classDescriptor, 3, this.idSerializer, id);
        }
        BoundingBox bbox = geoFeature.bbox;
        if (bbox != null || !(encoder instanceof Encoder)) {
            beginStructure.encodeSerializableElement(classDescriptor, 4, this.bboxSerializer, bbox);
        }
        beginStructure.endStructure(classDescriptor);
    }

    /**
     * serializer handles geometry and serializer2 handles properties. The id and bbox serializers
     * are wrapped so they accept null.
     */
    public GeoFeatureSerializer(Serializer serializer, Serializer serializer2) {
        this.geometrySerializer = serializer;
        this.propertiesSerializer = serializer2;
        this.typeSerializer = StringSerializer.INSTANCE;
        this.bboxSerializer = SerializerUtils.nullable(BoundingBox.Companion.serializer());
        this.idSerializer = SerializerUtils.nullable(FeatureIdSerializer.INSTANCE);
        this.lock = new Object();
        // properties must describe a structure, such as a class or a map. A serializer of a
        // primitive kind makes the constructor throw DecodeException before the descriptor is
        // built.
        if (!(serializer2.getDescriptor().getKind() instanceof StructuredKind)) {
            throw new DecodeException("Expected Feature.properties to serialize to a structure, got " + serializer2.getDescriptor().getKind());
        }
        // A descriptor named Feature with no type parameters. Its elements are defined by a
        // DispatchLambda that holds this serializer.
        this.descriptor = ThrowableUtils.buildClassDescriptor("Feature", new SerialDescriptor[0], new DispatchLambda(27, this));
    }
}
