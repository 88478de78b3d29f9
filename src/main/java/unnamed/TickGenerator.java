/*
 * Computes a list of axis ticks and memoises it in the canvas's TickCache, keyed by a shared
 * static object and the call's arguments. The step function maps the canvas range length to a
 * step, which may be null but otherwise must be positive.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TickGenerator {
   public static final Object cache;
   public TextCallback stepFunction;

   static {
      cache = new Object();
   }

   public List computeTicks(DrawingCanvas context, double firstValue, double secondValue, float firstOffset, float secondOffset, int count) {
      Double step = (Double)stepFunction.invoke(context.getRange().length);
      if (step != null) {
         // The negated test also rejects NaN. A step of 0 or -1 is reported as an illegal
         // argument.
         if (!(step.doubleValue() > 0.0)) {
            Errors.illegalArgument("`step` must return a positive value.");
            return null;
         }
      } else {
         step = null;
      }

      // Get the object which stores cache.
      TickCache ticksCache = context.getTickCache();

      // The key lists the step, then the second value before the first, then both offsets and the
      // count. Lookups and stores must use this same order to hit.
      Object[] params = new Object[]{step, secondValue, firstValue, firstOffset, secondOffset, count};
      TickComputation lambda = new TickComputation(step, secondValue, secondOffset, firstValue, firstOffset, count);

      ticksCache.getClass();
      Object[] paramsCopy = Arrays.copyOf(params, 6);

      // Ticks are cached under the step and all arguments
      Object result = ticksCache.get(cache, paramsCopy);
      // A cached null cannot be told apart from a miss, so a null result is recomputed on every
      // call.
      if(result == null) {
         result = lambda.compute();
         // A fresh copy is stored as the key, so the key array kept by the cache is not the one
         // used for the lookup.
         ticksCache.put(cache, Arrays.copyOf(params, 6), result);
      }

      return (List)result;
   }
}
