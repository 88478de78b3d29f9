/*
 * CancellationException base class with a kind field. fillInStackTrace always installs
 * CancelTraces.EMPTY instead of capturing frames. All three branches behave the same, including
 * during super's constructor, which runs before kind is assigned.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class SilentCancellationException extends CancellationException {
   public final int kind;

   public SilentCancellationException(String message, int kind) {
      super(message);
      this.kind = kind;
   }

   public final Throwable fillInStackTrace() {
      switch (this.kind){
         case 0:
            this.setStackTrace(CancelTraces.EMPTY);
            return this;

         case 1:
            this.setStackTrace(CancelTraces.EMPTY);
            return this;

         default:
            this.setStackTrace(CancelTraces.EMPTY);
            return this;
      }
   }
}
