/*
 * Reads and writes the six geometry classes through one shared table layout. TYPES, COORDINATES
 * and the kind numbers line up by index. The constructor builds a three-element descriptor (type,
 * coordinates, bbox), and serialize and deserialize use indices 0, 1 and 2 of it. A fixed kind
 * checks that the type string matches. Kind 6 instead derives the kind from the value's class when
 * writing, or from the type string when reading, and picks that kind's coordinates serializer at
 * that point.
 */
package unnamed;

import java.util.List;

/**
 * Serializer of GeoJSON geometries as {type, coordinates, bbox} (a null bbox is left out), by
 * kind: 0 Point, 1 LineString, 2 MultiPoint, 3 MultiLineString, 4 MultiPolygon, 5 Polygon; kind 6
 * is any of them (Geometry.Companion's): it writes a geometry as its own kind, and reads the kind
 * from the type member, which must then come before the coordinates. A GeometryCollection is not
 * one of them.
 */
public final class GeometrySerializer implements Serializer {
    /**
     * The order here defines the kind numbers. A decoded type's index becomes the kind, so this
     * order must match COORDINATES and the instanceof chain in serialize.
     */
    public static final String[] TYPES = {"Point", "LineString", "MultiPoint", "MultiLineString", "MultiPolygon", "Polygon"};
    /**
     * A list of positions, used for LineString and MultiPoint.
     */
    public static final CollectionSerializer line = new CollectionSerializer(PositionSerializer.INSTANCE);
    /**
     * A list of position lists, used for MultiLineString and Polygon.
     */
    public static final CollectionSerializer rings = new CollectionSerializer(line);
    /**
     * Coordinate serializer per kind: a single position for Point, one list level for kinds 1 and
     * 2, two levels for kinds 3 and 5, and three levels for MultiPolygon (kind 4).
     */
    public static final Serializer[] COORDINATES = {PositionSerializer.INSTANCE, line, line, rings,
            new CollectionSerializer(rings), rings};
    /**
     * Wrapped as nullable so a missing or null bbox can be decoded as null.
     */
    public static final Serializer bbox = SerializerUtils.nullable(BoundingBox.Companion.serializer());
    public final int kind;
    public final ClassDescriptor descriptor;

    public GeometrySerializer(int kind) {
        this.kind = kind;
        // Kind 6 is named Geometry. Any other value outside 0–5 makes TYPES[kind] throw
        // ArrayIndexOutOfBoundsException.
        String name = kind == 6 ? "Geometry" : TYPES[kind];
        DescriptorBuilder builder = new DescriptorBuilder(name);
        builder.element("type", StringSerializer.descriptor);
        // For kind 6 the coordinates element is described with the Point position descriptor,
        // although the real coordinates serializer is chosen per value when reading and writing.
        builder.element("coordinates", COORDINATES[kind == 6 ? 0 : kind].getDescriptor());
        builder.element("bbox", bbox.getDescriptor());
        // Elements are added in the order type, coordinates, bbox, which gives the indices 0, 1
        // and 2 used by serialize and deserialize.
        descriptor = new ClassDescriptor(name, StructuredKind.CLASS, builder.names, builder.descriptors);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int kind = this.kind;
        // Resolves the concrete kind from the value's class. For example, a LineString becomes
        // kind 1 and is written with the type "LineString".
        if (kind == 6) {
            kind = value instanceof Point ? 0 : value instanceof LineString ? 1 : value instanceof MultiPoint ? 2
                    : value instanceof MultiLineString ? 3 : value instanceof MultiPolygon ? 4 : value instanceof PolygonGeometry ? 5 : -1;
            if (kind < 0) {
                // Any other Geometry, such as a GeometryCollection, falls through to -1 and is
                // rejected here.
                throw new IllegalArgumentException("Cannot write a " + value.getClass().getSimpleName() + " as a geometry");
            }
        }
        Object coordinates;
        switch (kind) {
            case 0:
                coordinates = ((Point) value).coordinates;
                break;
            case 1:
                coordinates = ((LineString) value).coordinates;
                break;
            case 2:
                coordinates = ((MultiPoint) value).coordinates;
                break;
            case 3:
                coordinates = ((MultiLineString) value).coordinates;
                break;
            case 4:
                coordinates = ((MultiPolygon) value).coordinates;
                break;
            // Covers kind 5. With a fixed kind, the value must be that kind's class, or the cast
            // throws ClassCastException.
            default:
                coordinates = ((PolygonGeometry) value).coordinates;
                break;
        }
        BoundingBox box = ((Geometry) value).getBbox();
        // The type is always written first, before the coordinates. The kind-6 reader relies on
        // that order.
        Encoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, StringSerializer.INSTANCE, TYPES[kind]);
        output.encodeSerializableElement(descriptor, 1, COORDINATES[kind], coordinates);
        // A null box is left out entirely rather than written as null.
        if (box != null) {
            output.encodeSerializableElement(descriptor, 2, bbox, box);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // -1 means the kind is unknown until a type element is read; a fixed kind knows its kind
        // from the start.
        int kind = this.kind == 6 ? -1 : this.kind;
        String type = null;
        Object coordinates = null;
        BoundingBox box = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    type = (String) CompositeDecoder.decodeSerializableElement(input, descriptor, 0, StringSerializer.INSTANCE);
                    if (this.kind == 6) {
                        // Maps the type string to its kind through the order of TYPES. For
                        // example, "MultiPolygon" gives 4.
                        kind = java.util.Arrays.asList(TYPES).indexOf(type);
                        if (kind < 0) {
                            throw new DecodeException("Unknown geometry type " + type);
                        }
                    }
                    break;
                case 1:
                    // Only reachable for kind 6: without a type read yet, there is no way to
                    // choose the coordinates serializer.
                    if (kind < 0) {
                        throw new DecodeException("The type of a geometry must come before its coordinates");
                    }
                    coordinates = CompositeDecoder.decodeSerializableElement(input, descriptor, 1, COORDINATES[kind]);
                    break;
                case 2:
                    box = (BoundingBox) CompositeDecoder.decodeSerializableElement(input, descriptor, 2, bbox);
                    break;
                default:
                    // decodeElementIndex returned an index other than the three declared elements.
                    throw new DecodeException(HashUtils.join("Unknown index ", index));
            }
        }
        // type and coordinates are required. bbox is optional and stays null when it is absent.
        if (type == null) {
            throw new MissingFieldException("type", descriptor.serialName);
        }
        if (coordinates == null) {
            throw new MissingFieldException("coordinates", descriptor.serialName);
        }
        // For a fixed kind this catches a mismatch; for example, a Point serializer reading type
        // "LineString" throws. For kind 6 the check always passes, because the kind was taken from
        // this same type.
        if (!type.equals(TYPES[kind])) {
            throw new DecodeException("Expected type " + TYPES[kind] + " but found " + type);
        }
        input.endStructure(descriptor);
        // Builds the class for the resolved kind, with default covering Polygon. The coordinates
        // were already decoded in that kind's shape.
        switch (kind) {
            case 0:
                return new Point((Position) coordinates, box);
            case 1:
                return new LineString((List) coordinates, box);
            case 2:
                return new MultiPoint((List) coordinates, box);
            case 3:
                return new MultiLineString((List) coordinates, box);
            case 4:
                return new MultiPolygon((List) coordinates, box);
            default:
                return new PolygonGeometry((List) coordinates, box);
        }
    }
}
