/*
 * Static helpers that always throw. They raise argument, state or index-bounds exceptions carrying
 * the given message, and the Void-returning variants can sit where an expression is expected.
 */
package unnamed;

public abstract class Preconditions {
   public static final void requireArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final Void failArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void checkState(String message) {
      throw new IllegalStateException(message);
   }

   public static final Void failState(String message) {
      throw new IllegalStateException(message);
   }

   public static final void failIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }
}
