/*
 * One callback class that serves many unrelated small functions. The dispatchId chosen at
 * construction selects one branch of invoke, and that branch casts the argument to the type it
 * expects, so a wrong type throws ClassCastException. The branches cover reading a native buffer,
 * writing fixed values into native runtime event fields, and building a serialization module whose
 * default provider is another instance of this class (id 15). Others choose GeoJSON serializers by
 * runtime type, fan a value out to registered listeners, map names to characters, or test single
 * characters. Ids outside 0 to 28 fall into the default colon test.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.ClassReference;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class SwitchFunction implements TextCallback {
   public final int dispatchId;

   /**
    * This constructor ignores its argument and always selects branch 22, which returns true for
    * any non-null Holder.
    */
   public SwitchFunction(SwitchSource switchSource) {
      this.dispatchId = 22;
   }

   @Override
   public final Object invoke(Object value) {
      Object result = null;
      int index = 0;
      switch (this.dispatchId) {
         case 0:
            {
               // Reads the byte at the given absolute position of the shared buffer; any nonzero
               // byte counts as true.
               int position = (Integer) value;
               return NativeBuffers.buffer.get(position) != 0;
            }
         case 1:
            {
               int position = (Integer) value;
               return NativeBuffers.buffer.getLong(position) == 6506360251142338440L;
            }
         case 2:
            {
               // Branches 2 to 7 write fixed values into fields of the native event's payload in
               // place and return Unit. In each, getClass() first rejects a null event.
               MaplibreNativeC.mln_runtime_event event = (MaplibreNativeC.mln_runtime_event) value;
               event.getClass();
               event.payload().render_frame().stats().draw_call_count(6506360251142338440L);
               return UnitValue.INSTANCE;
            }
         case 3:
            {
               MaplibreNativeC.mln_runtime_event event = (MaplibreNativeC.mln_runtime_event) value;
               event.getClass();
               event.payload().render_frame().stats().total_draw_call_count(6506360251142338440L);
               return UnitValue.INSTANCE;
            }
         case 4:
            {
               MaplibreNativeC.mln_runtime_event event = (MaplibreNativeC.mln_runtime_event) value;
               event.getClass();
               event.payload().render_map().mode(1514880045);
               return UnitValue.INSTANCE;
            }
         case 5:
            {
               MaplibreNativeC.mln_runtime_event event = (MaplibreNativeC.mln_runtime_event) value;
               event.getClass();
               event.payload().tile_action().operation(1514880045);
               return UnitValue.INSTANCE;
            }
         case 6:
            {
               MaplibreNativeC.mln_runtime_event event = (MaplibreNativeC.mln_runtime_event) value;
               event.getClass();
               event.payload().tile_action().tile_id().overscaled_z(1514880045);
               return UnitValue.INSTANCE;
            }
         case 7:
            {
               MaplibreNativeC.mln_runtime_event event = (MaplibreNativeC.mln_runtime_event) value;
               event.getClass();
               event.payload().tile_action().tile_id().wrap(1514880045);
               return UnitValue.INSTANCE;
            }
         case 8:
            Bytes.write((ByteSink) value, 0);
            return UnitValue.INSTANCE;
         case 9:
            return value;
         case 10:
            {
               // Branches 10 to 13 and 24 only cast the argument. They fail on a wrong type but
               // otherwise do nothing.
               EventPayload payload = (EventPayload) value;
               return UnitValue.INSTANCE;
            }
         case 11:
            {
               EventPayload payload = (EventPayload) value;
               return UnitValue.INSTANCE;
            }
         case 12:
            {
               MarkerData marker = (MarkerData) value;
               return UnitValue.INSTANCE;
            }
         case 13:
            {
               MarkerData marker = (MarkerData) value;
               return UnitValue.INSTANCE;
            }
         case 14:
            {
               ModuleHolder holder = (ModuleHolder) value;
               holder.getClass();
               // The holder is marked initialized before the module maps are filled in.
               holder.initialized = true;
               HashMap contextual = new HashMap<>();
               HashMap polymorphic = new HashMap<>();
               HashMap defaultProviders = new HashMap<>();
               HashMap named = new HashMap<>();
               HashMap defaultDeserializers = new HashMap<>();
               ClassReference baseClass = ClassNames.of(SerialEntity.class);
               SwitchFunction provider = new SwitchFunction(15);
               // Registration rejects a different provider already stored for the same base class.
               // Since the map was created just above, the lookup finds nothing and the provider
               // is stored.
               TextCallback existing = (TextCallback) defaultProviders.get(baseClass);
               if (existing != null && !existing.equals(provider)) {
                  Fail.error("Default serializers provider for " + baseClass + " is already registered: " + existing);
               } else {
                  defaultProviders.put(baseClass, provider);
                  // Only the default-provider map gets an entry; the other four maps stay empty.
                  holder.module = new SerialModule(contextual, polymorphic, defaultProviders, named, defaultDeserializers);
                  result = UnitValue.INSTANCE;
               }
               return result;
            }
         case 15:
            {
               SerialEntity entity = (SerialEntity) value;
               entity.getClass();
               // Geometry types map straight to their companion serializers. Only Feature and
               // FeatureCollection need a properties serializer chosen at runtime.
               if (entity instanceof Point) {
                  result = Point.Companion.serializer();
               } else if (entity instanceof LineString) {
                  result = LineString.Companion.serializer();
               } else if (entity instanceof MultiPoint) {
                  result = MultiPoint.Companion.serializer();
               } else if (entity instanceof MultiLineString) {
                  result = MultiLineString.Companion.serializer();
               } else if (entity instanceof PolygonGeometry) {
                  result = PolygonGeometry.Companion.serializer();
               } else if (entity instanceof MultiPolygon) {
                  result = MultiPolygon.Companion.serializer();
               } else if (entity instanceof GeometryCollection) {
                  result = GeometryCollection.Companion.serializer(Geometry.Companion.serializer());
               } else if (!(entity instanceof Feature)) {
                  if (!(entity instanceof FeatureCollection)) {
                     // For any other entity type, result stays null and is returned if
                     // Errors.unexpectedValue returns.
                     Errors.unexpectedValue();
                     return result;
                  }
                  CollectionSerializers companion = FeatureCollection.Companion;
                  Serializer geometrySerializer = SerializerUtils.nullable(Geometry.Companion.serializer());
                  // the first feature with properties decides the properties serializer
                  Iterator iterator = ((FeatureCollection) entity).features.iterator();
                  while (iterator.hasNext()) {
                     Object properties = ((Feature) iterator.next()).properties;
                     if (properties != null) {
                        result = properties;
                        break;
                     }
                  }
                  // At this point result holds the first non-null properties object found, and it
                  // is then replaced by the serializer. Null or JsonObject properties select the
                  // nullable JsonObject serializer; any other class is looked up by its runtime
                  // class. For example, if the first two features have null properties and the
                  // third has a JsonObject, the JsonObject serializer is used.
                  result = companion.serializer(geometrySerializer,
                        (result == null || result instanceof JsonObject) ? SerializerUtils.nullable(JsonObject.Companion.serializer())
                        : SerializerRegistry.serializerFor(ClassNames.of(result.getClass())));
               } else {
                  FeatureSerializers companion = Feature.Companion;
                  Serializer geometrySerializer = SerializerUtils.nullable(Geometry.Companion.serializer());
                  Object properties = ((Feature) entity).properties;
                  // A single feature follows the same rule, applied to its own properties.
                  result = companion.serializer(geometrySerializer,
                        (properties == null || properties instanceof JsonObject) ? SerializerUtils.nullable(JsonObject.Companion.serializer())
                        : SerializerRegistry.serializerFor(ClassNames.of(properties.getClass())));
               }
               // getClass() turns a null result into a NullPointerException before it is returned.
               result.getClass();
               return result;
            }
         case 16:
            {
               ((GeoJsonSource) value).getClass();
               return UnitValue.INSTANCE;
            }
         case 17:
            // Listeners are invoked in list order with the same value while the lock is held. The
            // size is read once before the loop, and index starts at 0 from its declaration.
            synchronized (Listeners.LOCK) {
               List listeners = Listeners.listeners;
               int size = listeners.size();
               for (; index < size; index++) {
                  ((TextCallback) listeners.get(index)).invoke(value);
               }
            }
            return UnitValue.INSTANCE;
         case 18:
            {
               String s = (String) value;
               s.getClass();
               System.out.println(s);
               return UnitValue.INSTANCE;
            }
         case 19:
            {
               Trip trip = (Trip) value;
               trip.getClass();
               return trip.id;
            }
         case 20:
            {
               ((Toggle) value).getClass();
               // Branches 20 and 21 return a constant 1 or 0 for any non-null Toggle.
               return 1;
            }
         case 21:
            {
               ((Toggle) value).getClass();
               return 0;
            }
         case 22:
            {
               ((Holder) value).getClass();
               return Boolean.TRUE;
            }
         case 23:
            {
               String s = (String) value;
               s.getClass();
               // Binary search requires CodePoints.keys to be sorted in String order, with
               // CodePoints.values holding matching entries at the same positions. An unknown name
               // leaves result null.
               int found = java.util.Arrays.binarySearch(CodePoints.keys, s);
               if (found >= 0) {
                  int codePoint = CodePoints.values[found];
                  if (codePoint > 65535) {
                     // encode as a UTF-16 surrogate pair
                     int offset = codePoint - 65536;
                     // Example: code point 128512 gives offset 62976. 62976 >>> 10 is 61, and 61
                     // plus 55296 makes 55357; 62976 & 0x3ff is 512, and 512 plus 56320 makes
                     // 56832. These are the two UTF-16 units for that character.
                     char[] c = {(char) ((offset >>> 10) + 55296), (char) ((offset & 0x3ff) + 56320)};
                     result = new String(c);
                  } else {
                     result = String.valueOf((char) codePoint);
                  }
               }
               return result;
            }
         case 24:
            {
               EventPayload payload = (EventPayload) value;
               return UnitValue.INSTANCE;
            }
         case 25:
            {
               ((byte[]) value).getClass();
               // Branch 25 checks that the bytes are non-null and then always throws
               // IllegalStateException.
               throw new IllegalStateException("Android platform doesn't support SVG format.");
            }
         case 26:
            // Branches 26 to 28 and the default are single-character tests: a minus sign for 26
            // and 27, upper or lower T for 28, and a colon for every other id.
            return ((Character) value).charValue() == '-';
         case 27:
            return ((Character) value).charValue() == '-';
         case 28:
            {
               char c = (Character) value;
               return c == 'T' || c == 't';
            }
         default:
            return ((Character) value).charValue() == ':';
      }
   }

   public SwitchFunction(int dispatchId) {
      this.dispatchId = dispatchId;
   }
}
