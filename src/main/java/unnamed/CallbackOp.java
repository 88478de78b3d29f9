/*
 * Operation singleton that calls the Callback in object slot 0 with the argument in slot 1. It
 * declares no int arguments and two object arguments, passing 0, 2 and 1 to the base constructor.
 */
package unnamed;

public final class CallbackOp extends Operation {
   public static final CallbackOp INSTANCE = new CallbackOp(0, 2, 1);

   @Override
   public final void execute(OperationContext context, Applier applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext) {
      // Object slot 0 holds the callback, slot 1 its argument
      ((Callback)context.getObject(0)).invoke((CallbackArg)context.getObject(1));
   }

   public CallbackOp(int intCount, int objectCount, int flags) {
      super(intCount, objectCount, flags);
   }
}
