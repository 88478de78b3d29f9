/*
 * Callback interface with three hooks: start, stop and dispose.
 */
package unnamed;

public interface Lifecycle {
   void onStart();

   void onStop();

   void onDispose();
}
