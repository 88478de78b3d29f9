/*
 * Polygon geometry holding a list of rings plus a nullable bounding box, validated on
 * construction. The list must be non-empty, and each ring must have at least four positions and
 * end with an item equal to its first. equals and hashCode compare coordinates and bbox by value,
 * and serialization goes through PolygonSerializer.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@SerializableWith(
   with = PolygonSerializer.class
)
public final class PolygonGeometry implements Geometry {
   public final List coordinates;
   public final BoundingBox bbox;
   public static final PolygonCompanion Companion = new PolygonCompanion();

   public PolygonGeometry(List coordinates, BoundingBox bbox) {
      this.coordinates = coordinates;
      this.bbox = bbox;
      // An empty list is rejected before any ring is inspected.
      if (coordinates.isEmpty()) {
         Errors.fail("A Polygon must not be empty.");
         throw null;
      }
      Iterator iterator = coordinates.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         Object item = iterator.next();
         int next = index + 1;
         // Guards the running index against int overflow, since the index is also used in the
         // error messages.
         if (index < 0) {
            SequenceUtilsKt.throwIndexOverflow();
            throw null;
         }
         List ring = (List) item;
         // Four is the fewest items a closed ring can have: three corners plus the repeated first
         // item, e.g. [a, b, c, a]; [a, b, a] fails here.
         if (ring.size() < 4) {
            Errors.fail(ValueSupport.indexedMessage("Line string at index ", " contains fewer than 4 positions.", index));
            throw null;
         }
         // Closure is judged by equality of the first and last items, not by identity.
         if (!TrackDetailKt.objectsEqual(kotlin.collections.CollectionsKt.first(ring), kotlin.collections.CollectionsKt.last(ring))) {
            Errors.fail(ValueSupport.indexedMessage("Line string at at index ", " is not closed.", index));
            throw null;
         }
         index = next;
      }
   }

   @Override
   public final BoundingBox getBbox() {
      return this.bbox;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PolygonGeometry) {
            PolygonGeometry polygon = (PolygonGeometry) other;
            if (this.coordinates.equals(polygon.coordinates) && TrackDetailKt.objectsEqual(this.bbox, polygon.bbox)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.coordinates.hashCode() * 31;
      BoundingBox bbox = this.bbox;
      // A null bbox contributes 0; otherwise the bbox values array is hashed by content.
      return result + (bbox == null ? 0 : Arrays.hashCode(bbox.values));
   }

   @Override
   public final String toString() {
      return "Polygon(coordinates=" + this.coordinates + ", bbox=" + this.bbox + ")";
   }
}
