/*
 * Holds one shared StaticValue, created once in the static initializer.
 */
package unnamed;

public abstract class Constants {
   public static final StaticValue defaultSpec;

   static {
      IndexedFactory factory = new IndexedFactory(29);
      defaultSpec = new StaticValue(1, factory);
   }
}
