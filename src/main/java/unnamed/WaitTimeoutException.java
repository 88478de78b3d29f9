/*
 * CancellationException whose message joins the given timeout in milliseconds with fixed text. Its
 * fillInStackTrace sets CancelTraces.EMPTY instead of capturing frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
   public WaitTimeoutException(long timeoutMillis) {
      super(StringFormatter.concat("Timed out waiting for ", timeoutMillis, " ms"));
   }

   public final Throwable fillInStackTrace() {
      this.setStackTrace(CancelTraces.EMPTY);
      return this;
   }
}
