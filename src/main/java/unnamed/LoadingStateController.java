/*
 * Runs a RunBlock under a TaskMutex while tracking a pair of boolean flags that start out false.
 * Both run overloads wrap the block with a ResetHandler and a RunWrapper, hand them to runInScope,
 * and return either the suspension marker or Unit. isActive and reset read and clear the flags.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadingStateController {
   public final TaskMutex scope;
   public final BooleanFlags flags;
   public CancelState continuation;

   public LoadingStateController(TaskMutex scope) {
      this.scope = scope;
      this.flags = new BooleanFlags(Boolean.FALSE);
   }

   public final void reset() {
      this.flags.set(Boolean.FALSE);
   }

   public final boolean isActive() {
      BooleanFlags flags = this.flags;
      // Either value being true counts as active. A current value of false with a target of true
      // still returns true.
      return (Boolean) flags.currentValue.getValue() || (Boolean) flags.targetValue.getValue();
   }

   public final Object run(RunBlock block, SuspendContinuation completion) {
      ResetHandler onComplete = new ResetHandler(this, null, 1);
      RunWrapper wrapper = new RunWrapper(this, onComplete, block, null, 3);
      TaskMutex scope = this.scope;
      // A null scope fails here with NullPointerException before any handler runs. The second
      // overload skips this check.
      scope.getClass();
      Object result = SequenceUtilsKt.runInScope(new ScopeRunner(block, scope, wrapper, null, 1), completion);

      // The suspension marker must go up unchanged so the caller suspends. Any completed result is
      // replaced by Unit.
      return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : UnitValue.INSTANCE;
   }

   /**
    * run for a caller whose continuation is any Continuation (a Kotlin suspend call): shows the
    * indicator under the mutex at the given priority, as the run above does.
    */
   public final Object run(RunBlock block, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
      ResetHandler onComplete = new ResetHandler(this, null, 1);
      RunWrapper wrapper = new RunWrapper(this, onComplete, block, null, 3);
      Object result = SequenceUtilsKt.runInScope(new ScopeRunner(block, scope, wrapper, null, 1), completion);
      return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : UnitValue.INSTANCE;
   }
}
