package unnamed;

/**
 * Throwable whose construction skips the stack walk that Throwable normally performs.
 */
public final class LightweightThrowable extends Throwable {
  public final int mode;
  public LightweightThrowable(String message, int mode) {
    super(message);
    this.mode = mode;
  }

  // Never captures a stack trace, whatever the mode
  @Override
  public final synchronized Throwable fillInStackTrace() {
    switch (mode) {
      case 0:
        break;
      default:
        break;
    }
    return this;
  }
}
