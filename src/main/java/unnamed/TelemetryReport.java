/*
 * An immutable record: every field is set once in the constructor and read directly. Times are
 * long milliseconds but elapsedMs is an int, so a caller narrows the duration before passing it.
 * Nothing here checks or derives any value.
 */
package unnamed;

/**
 * One call's telemetry: the method id, status and API codes, request and response times, the
 * method name and call site (null when unknown), the attempt count and the elapsed milliseconds
 * (-1 when timing is off).
 */
public final class TelemetryReport {
    public final int methodId;
    public final int statusCode;
    public final int apiCode;
    public final long requestTimeMs;
    public final long responseTimeMs;
    public final String methodName;
    public final String callingEntryPoint;
    public final int attemptCount;
    public final int elapsedMs;

    public TelemetryReport(int methodId, int statusCode, int apiCode, long requestTimeMs, long responseTimeMs,
                           String methodName, String callingEntryPoint, int attemptCount, int elapsedMs) {
        this.methodId = methodId;
        this.statusCode = statusCode;
        this.apiCode = apiCode;
        this.requestTimeMs = requestTimeMs;
        this.responseTimeMs = responseTimeMs;
        this.methodName = methodName;
        this.callingEntryPoint = callingEntryPoint;
        this.attemptCount = attemptCount;
        this.elapsedMs = elapsedMs;
    }
}
