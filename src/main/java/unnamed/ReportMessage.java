/*
 * A plain immutable carrier: every field is final and set once in the constructor, and none of the
 * numbers, percent included, is range-checked.
 */
package unnamed;

/**
 * A telemetry report handed to the ClientManager's handler with the batching numbers: minimum
 * delay, timeout and sampling percent.
 */
public final class ReportMessage {
    public final TelemetryReport report;
    public final int minDelay;
    public final int timeoutMs;
    public final int percent;

    public ReportMessage(TelemetryReport report, int minDelay, int timeoutMs, int percent) {
        this.report = report;
        this.minDelay = minDelay;
        this.timeoutMs = timeoutMs;
        this.percent = percent;
    }
}
