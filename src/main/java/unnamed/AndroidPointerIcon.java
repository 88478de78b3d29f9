/*
 * Wraps an integer pointer-icon type as a CursorIcon value object. Two icons are equal only when
 * both have exactly this class and the same type, and the hash code is the type itself, so equal
 * icons always hash alike.
 */
package unnamed;

public final class AndroidPointerIcon implements CursorIcon {
    public final int type;

    public AndroidPointerIcon(int type) {
        this.type = type;
    }

   public final boolean equals(Object o) {
      if (this != o) {
         Class otherClass;
         if (o != null) {
            otherClass = o.getClass();
         } else {
            otherClass = null;
         }

         // This is an exact class match, not instanceof. A null argument gives a null class and
         // fails here.
         if (!(AndroidPointerIcon.class.equals(otherClass))) {
            return false;
         } else {
            otherClass = o.getClass();
            AndroidPointerIcon other = (AndroidPointerIcon)o;
            return this.type == other.type;
         }
      } else {
         return true;
      }
   }

   public final int hashCode() {
      return this.type;
   }

   public final String toString() {
      return StringFormatter.surround("AndroidPointerIcon(type=", ")", this.type);
   }
}
