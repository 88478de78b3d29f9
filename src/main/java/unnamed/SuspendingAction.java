package unnamed;

public final class SuspendingAction extends SuspendBlock implements PairCallback {
   public Object scope;
   public final long amount;

   public SuspendingAction(long amount, Resumable completion) {
      super(2, completion);
      this.amount = amount;
   }

   /**
    * Builds a fresh instance bound to the given scope and runs it at once. The unit value is
    * returned whatever step yields.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      ActionScope actionScope = (ActionScope) first;
      SuspendingAction action = (SuspendingAction) create((Resumable) second, actionScope);
      UnitValue unit = UnitValue.INSTANCE;
      action.step(unit);
      return unit;
   }

   @Override
   public final Resumable create(Resumable completion, Object scope) {
      // amount carries over; scope is set after construction, before step can read it.
      SuspendingAction action = new SuspendingAction(amount, completion);
      action.scope = scope;
      return action;
   }

   @Override
   public final Object step(Object outcome) {
      // outcome is checked before the target is touched.
      ResultUtils.check(outcome);
      ActionTarget target = ((ActionScope) scope).target;
      // Applies amount to the target's current value with a fixed last argument of 1.
      target.apply(target.current, amount, 1);
      return UnitValue.INSTANCE;
   }
}
