/*
 * Coroutine body that applies a fixed amount to the target held by its scope. invoke makes a fresh
 * copy bound to the given scope and continuation through create, runs its body at once and returns
 * Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object scope;
   public final long amount;

   public SuspendingAction(long amount, Continuation completion) {
      super(2, completion);
      this.amount = amount;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      ActionScope actionScope = (ActionScope) first;
      // create returns a new instance that carries the scope, leaving this instance's scope field
      // unchanged.
      SuspendingAction action = (SuspendingAction) create((Continuation) second, actionScope);
      UnitValue unit = UnitValue.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object scope) {
      SuspendingAction action = new SuspendingAction(amount, completion);
      action.scope = scope;
      return action;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      // A failed outcome is rethrown here, before the target is touched.
      kotlin.ResultKt.throwOnFailure(outcome);
      ActionTarget target = ((ActionScope) scope).target;
      target.apply(target.current, amount, 1);
      return UnitValue.INSTANCE;
   }
}
