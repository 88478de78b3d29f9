/*
 * One-argument callback that does one of six jobs chosen by opId, all using the captured long arg.
 * The jobs are: draw a bitmap at half the draw width, resume a pending load with a callback's
 * result, mark a cursor selection at arg, start observing an offline region through the native
 * library (two variants), or delete a trip row whose id is arg. Any Throwable from a case is
 * rethrown unwrapped.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MultiActionLambda implements TextCallback {
   public final int opId;
   public final long arg;

   /**
    * Note that the parameter order is (arg, opId), the reverse of the field order.
    */
   public MultiActionLambda(long arg, int opId) {
      this.opId = opId;
      this.arg = arg;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         switch (this.opId){
            case 0: {
               DrawContext drawContext = (DrawContext)input;
               // The upper 32 bits of the packed size hold the width
               float halfWidth = Float.intBitsToFloat((int)(drawContext.size.packedValue() >> 32)) / 2.0F;
               BitmapResult bitmap = TripComposables.renderToBitmap(drawContext, halfWidth);
               RenderLambda renderLambda = new RenderLambda(this.arg, 5);
               return drawContext.drawWith(new DrawRequest(halfWidth, bitmap, renderLambda));
            }
            case 1: {
               LoadResult loadResult = (LoadResult)input;
               TextCallback callback = loadResult.callback;
               // The continuation is resumed only when both the callback and the continuation are
               // present. Otherwise nothing happens and Unit is returned.
               if (callback != null) {
                  CancelState continuation = loadResult.continuation;
                  if (continuation != null) {
                     Object res;
                     try {
                        res = callback.invoke(this.arg);
                     } catch (Throwable e) {
                        res = new FailureResult(e);
                     }

                     continuation.resume(res);
                  }
               }

               return UnitValue.INSTANCE;
            }
            case 2: {
               SemanticsScope semanticsBuilder = (SemanticsScope)input;
               semanticsBuilder.set(SemanticsKeys.SELECTION, new SelectionInfo(HandleKind.Cursor, arg, HandleAnchor.Middle, true));
               return UnitValue.INSTANCE;
            }
            case 3: {
               OfflineRegionHandle region = (OfflineRegionHandle)input;
               region.getClass();
               // The one-slot array is the native out-parameter for the new handle. The returned
               // status goes through NativeStatus.check before the handle is read.
               long[] regionOut = new long[1];
               regionOut[0] = 0L;
               NativeStatus.check(MaplibreNativeC.mln_runtime_offline_region_set_observed_start(region.pointer(), this.arg, true, regionOut));
               long handle = regionOut[0];
               return new OfflineRegionResult(region, handle, 8, 0);
            }
            case 4: {
               OfflineRegionHandle region = (OfflineRegionHandle)input;
               region.getClass();
               OfflineOperations operations = OfflineOperations.INSTANCE;
               long[] regionOut = new long[1];
               regionOut[0] = 0L;
               NativeStatus.check(((Number)operations.call(region.pointer(), this.arg, regionOut)).intValue());
               long handle = regionOut[0];
               // This variant differs from case 3 only in how the native call is made and in the
               // two integers passed to OfflineRegionResult.
               return new OfflineRegionResult(region, handle, 7, 4);
            }
            default: {
               DbConnection database = (DbConnection)input;
               database.getClass();
               DbStatement statement = database.prepare("DELETE FROM trips WHERE id = ?");
               try {
                  // Binds arg to the first placeholder, the trip id. The finally block closes the
                  // statement even when binding or stepping throws.
                  statement.bindLong(1, this.arg);
                  statement.step();
               } finally {
                  statement.close();
               }
               return UnitValue.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast leaves the throwable unchanged, so checked exceptions escape without
      // wrapping. The return type lets callers write throw at the call site.
      throw (T) thrown;
   }
}
