/*
 * Reads and writes the two GeoJSON collection shapes through one class. The kind field, fixed by
 * whichever constructor ran, chooses between a feature collection and a geometry collection in
 * every method. Each instance holds a serializer for the type string, one for a nullable bounding
 * box and one for the member list, plus a class descriptor. The element indices used when decoding
 * and encoding (0 type, 1 bbox, 2 members) refer to that descriptor. Decoding fills locals in any
 * element order and validates them only after the decoder signals the end.
 */
package unnamed;

import java.util.List;

public final class GeoCollectionSerializer implements Serializer {
   /** 0 handles a FeatureCollection, 1 a GeometryCollection. */
   public final int kind;
   public final StringSerializer typeSerializer;
   public final Serializer bboxSerializer;
   public final CollectionSerializer geometriesSerializer;
   public final ClassDescriptor descriptor;

   /**
    * The two-argument form builds the feature-collection variant (kind 0). Its members are decoded
    * as a list of features, each using the given geometry and properties serializers.
    */
   public GeoCollectionSerializer(Serializer geometrySerializer, Serializer propertiesSerializer) {
      this.kind = 0;
      this.typeSerializer = StringSerializer.INSTANCE;
      this.bboxSerializer = SerializerUtils.nullable(BoundingBox.Companion.serializer());
      this.geometriesSerializer = SerializerUtils.list(Feature.Companion.serializer(geometrySerializer, propertiesSerializer));
      this.descriptor = ThrowableUtils.buildClassDescriptor("FeatureCollection", new SerialDescriptor[0], new DispatchLambda(26, this));
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      switch (this.kind) {
         case 0:
            {
               // Elements are collected into locals as they arrive, so type, bbox and features may
               // come in any order. A local that is still null at the end means that element was
               // absent.
               CompositeDecoder dec = decoder.beginStructure(this.descriptor);
               String type = null;
               List features = null;
               BoundingBox bbox = null;

               while (true) {
                  int index = dec.decodeElementIndex(this.descriptor);
                  // An index of -1 marks the end of the structure, so the checks run only once
                  // every present element has been read. A missing type reaches the mismatch
                  // message with null, because Objects.equals(null, "FeatureCollection") is false.
                  if (index == -1) {
                     if (!java.util.Objects.equals(type, "FeatureCollection")) {
                        throw new DecodeException(HashUtils.join("Expected type FeatureCollection but found ", type));
                     }

                     if (features == null) {
                        throw new DecodeException("Expected features to be present");
                     }

                     // bbox may still be null here, since only type and features are required.
                     FeatureCollection collection = new FeatureCollection<>(features, bbox);
                     dec.endStructure(this.descriptor);
                     return collection;
                  }

                  switch (index) {
                     case 0:
                        type = (String) CompositeDecoder.decodeSerializableElement(dec, this.descriptor, 0, this.typeSerializer);
                        break;
                     case 1:
                        bbox = (BoundingBox) CompositeDecoder.decodeSerializableElement(dec, this.descriptor, 1, this.bboxSerializer);
                        break;
                     case 2:
                        features = (List) CompositeDecoder.decodeSerializableElement(dec, this.descriptor, 2, this.geometriesSerializer);
                        break;
                     // Any index other than 0, 1 or 2 is rejected rather than skipped, so an
                     // unknown element fails the whole decode.
                     default:
                        throw new DecodeException(HashUtils.join("Unknown index ", index));
                  }
               }
            }
         default:
            {
               CompositeDecoder dec = decoder.beginStructure(this.descriptor);
               String type = null;
               List geometries = null;
               BoundingBox bbox = null;

               while (true) {
                  int index = dec.decodeElementIndex(this.descriptor);
                  if (index == -1) {
                     // Unlike the feature branch, a missing type or missing geometries is reported
                     // as a missing field before the type value is compared.
                     if (type == null) {
                        throw new MissingFieldException("type", "GeometryCollection");
                     }

                     if (geometries == null) {
                        throw new MissingFieldException("geometries", "GeometryCollection");
                     }

                     if (!type.equals("GeometryCollection")) {
                        throw new DecodeException("Expected type GeometryCollection but found ".concat(type));
                     }

                     GeometryCollection collection = new GeometryCollection<>(geometries, bbox);
                     dec.endStructure(this.descriptor);
                     return collection;
                  }

                  switch (index) {
                     case 0:
                        type = (String) CompositeDecoder.decodeSerializableElement(dec, this.descriptor, 0, this.typeSerializer);
                        break;
                     case 1:
                        bbox = (BoundingBox) CompositeDecoder.decodeSerializableElement(dec, this.descriptor, 1, this.bboxSerializer);
                        break;
                     case 2:
                        geometries = (List) CompositeDecoder.decodeSerializableElement(dec, this.descriptor, 2, this.geometriesSerializer);
                        break;
                     default:
                        throw new DecodeException(HashUtils.join("Unknown index ", index));
                  }
               }
            }
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Both kinds keep their own descriptor in the same field, so either branch returns it.
      switch (this.kind) {
         case 0:
            return this.descriptor;
         default:
            return this.descriptor;
      }
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      switch (this.kind) {
         case 0:
            {
               // getClass() forces a NullPointerException on a null value before any output is
               // written.
               FeatureCollection collection = (FeatureCollection) value;
               collection.getClass();
               Encoder output = encoder.beginStructure(this.descriptor);
               // The type string is written as a literal rather than read from the value, so this
               // branch's output names FeatureCollection whatever the value holds.
               output.encodeSerializableElement(this.descriptor, 0, this.typeSerializer, "FeatureCollection");
               BoundingBox bbox = collection.bbox;
               // Because encoder is declared as Encoder, the instanceof test holds for any
               // non-null encoder. The bounding box is therefore written only when it is non-null.
               if (bbox != null || !(encoder instanceof Encoder)) {
                  output.encodeSerializableElement(this.descriptor, 1, this.bboxSerializer, bbox);
               }
               output.encodeSerializableElement(this.descriptor, 2, this.geometriesSerializer, collection.features);
               output.endStructure(this.descriptor);
               return;
            }
         default:
            {
               GeometryCollection collection = (GeometryCollection) value;
               collection.getClass();
               Encoder output = encoder.beginStructure(this.descriptor);
               output.encodeSerializableElement(this.descriptor, 0, this.typeSerializer, "GeometryCollection");
               BoundingBox bbox = collection.bbox;
               if (bbox != null || !(encoder instanceof Encoder)) {
                  output.encodeSerializableElement(this.descriptor, 1, this.bboxSerializer, bbox);
               }
               output.encodeSerializableElement(this.descriptor, 2, this.geometriesSerializer, collection.geometries);
               output.endStructure(this.descriptor);
               return;
            }
      }
   }

   /**
    * The one-argument form builds the geometry-collection variant (kind 1). It wraps the given
    * geometry serializer in a collection serializer for the member list.
    */
   public GeoCollectionSerializer(Serializer geometrySerializer) {
      this.kind = 1;
      this.typeSerializer = StringSerializer.INSTANCE;
      this.bboxSerializer = SerializerUtils.nullable(BoundingBox.Companion.serializer());
      this.geometriesSerializer = new CollectionSerializer(geometrySerializer);
      this.descriptor = ThrowableUtils.buildClassDescriptor("GeometryCollection", new SerialDescriptor[0], new LambdaAdapter(1, this));
   }
}
