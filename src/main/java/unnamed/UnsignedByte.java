/*
 * Wraps a byte and treats it as unsigned (0 to 255) for ordering and printing. Equality and
 * hashing compare the raw byte.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
   public final byte value;

   public UnsignedByte(byte value) {
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      byte otherValue = ((UnsignedByte)other).value;
      // Masking with 255 turns byte -1 into 255, so it sorts above 127 rather than below 0.
      return TrackDetailKt.compareInts(this.value & 255, otherValue & 255);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof UnsignedByte) {
         byte otherValue = ((UnsignedByte)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Byte.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value & 255);
   }
}
