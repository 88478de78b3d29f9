/*
 * Coordinate tuple backed by a double array of at least two entries, read as longitude, latitude
 * and an optional altitude. Equality and hash use the array contents, iteration walks the values
 * in order, and toString shows altitude as null when only two entries exist.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

@SerializableWith(
   with = PositionSerializer.class
)
public final class Position implements Iterable<Double>, CoordinateSequence {
   public final double[] values;
   public static final PositionCompanion Companion = new PositionCompanion();

   public Position(double[] values) {
      this.values = values;
      // Arrays of length 0 or 1 are rejected. Entries past the third are kept and iterated but do
      // not appear in toString.
      if (values.length < 2) {
         Errors.fail("At least two coordinates must be provided");
         throw null;
      }
   }

   public Position(double longitude, double latitude) {
      this(new double[]{longitude, latitude});
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class otherClass = other.getClass();
         // Requires an exact class match, so null and any other type compare unequal.
         if (Position.class == otherClass) {
            Position position = (Position) other;
            return Arrays.equals(this.values, position.values);
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.values);
   }

   @Override
   public final Iterator iterator() {
      return new DoubleArrayIterator(this.values);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Position(longitude=");
      double[] values = this.values;
      // For example, {1.5, 2.0} prints Position(longitude=1.5, latitude=2.0, altitude=null).
      return builder.append(values[0]).append(", latitude=").append(values[1]).append(", altitude=")
            .append(values.length >= 3 ? Double.valueOf(values[2]) : null).append(')').toString();
   }
}
