/*
 * Immutable map event carrying the tap point of an open action. Equality and hash code depend only
 * on tap, so a null tap would make equals and hashCode throw.
 */
package unnamed;

public final class OpenTapEvent extends MapEvent {
   public final TapPoint tap;

   public OpenTapEvent(TapPoint tap) {
      this.tap = tap;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OpenTapEvent) {
            OpenTapEvent that = (OpenTapEvent) other;
            if (this.tap.equals(that.tap)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.tap.hashCode();
   }

   @Override
   public final String toString() {
      return "Open(tap=" + this.tap + ")";
   }
}
