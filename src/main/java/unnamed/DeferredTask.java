/*
 * Runnable that defers one of two Controller calls, chosen by kind: 0 runs update(false), and
 * every other value (1, 2, -1 alike) runs flush.
 */
package unnamed;

public final class DeferredTask implements Runnable {
   public final Controller controller;
   public final int kind;

   public DeferredTask(Controller controller, int kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Controller controller = this.controller;
      switch (kind) {
         case 0:
            controller.update(false);
            return;
         default:
            controller.flush();
            return;
      }
   }
}
