/*
 * Closes the resource provider and then the native runtime, each inside its own try. A failure in
 * the first close does not stop the second. Each caught Throwable is wrapped as a kotlin
 * Result.Failure, unwrapped through Results.exceptionOrNull and logged instead of rethrown: at
 * Warn for the provider and at Error for the runtime.
 */
package unnamed;

public final class ResourceCloser implements AutoCloseable {

  public final NativeRuntime runtime;
  public final ResourceProvider resourceProvider;
  public final Provider loggerProvider;

  public ResourceCloser(NativeRuntime runtime, ResourceProvider resourceProvider, Provider loggerProvider) {
    this.runtime = runtime;
    this.resourceProvider = resourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final void close() {
    Object success = UnitValue.INSTANCE;
    Object resourceProviderClosingResult;
    try {
      resourceProvider.close();
      resourceProviderClosingResult = success;
    } catch (Throwable e) {
      resourceProviderClosingResult = new kotlin.Result.Failure(e);
    }
    Throwable resourceProviderException = Results.exceptionOrNull(resourceProviderClosingResult);
    if (resourceProviderException != null) {
      // The logger is fetched only on failure. A null logger means the failure is dropped without
      // a trace. The message is logged only when the configured minimum level is Warn or lower.
      MapLogger wrapper = (MapLogger) loggerProvider.run();
      if (wrapper != null) {
        String tag = wrapper.getTag();
        LogLevel level = LogLevel.Warn;
        if (((LogLevel) wrapper.config.minLevel).compareTo(level) <= 0) {
          wrapper.log(level,
                      tag,
                      "Failed to close the resource provider",
                      resourceProviderException);
        }
      }
    }

    // Runs even when the provider failed, because that failure was caught above. A runtime failure
    // is checked against Error rather than Warn, so it still logs when the minimum level filters
    // out warnings.
    Object runtimeClosingResult = success;
    try {
      runtime.close();
    } catch (Throwable e) {
      runtimeClosingResult = new kotlin.Result.Failure(e);
    }
    Throwable runtimeClosingException = Results.exceptionOrNull(runtimeClosingResult);
    if (runtimeClosingException != null) {
      MapLogger wrapper = (MapLogger) loggerProvider.run();
      if (wrapper != null) {
        String tag = wrapper.getTag();
        LogLevel level = LogLevel.Error;
        if (((LogLevel) wrapper.config.minLevel).compareTo(level) <= 0) {
          wrapper.log(level,
                      tag,
                      "Failed to close the MapLibre runtime",
                      runtimeClosingException);
        }
      }
    }
  }
}
