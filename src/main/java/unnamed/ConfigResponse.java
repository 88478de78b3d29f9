/*
 * An immutable value: the constructor sets each final field once, and callers read the fields
 * directly.
 */
package unnamed;

/**
 * The remote telemetry configuration: whether reports are enabled, whether timing is reported,
 * the batch timeout, the sampling percent and the minimum delay between reports.
 */
public final class ConfigResponse {
    public final boolean enabled;
    public final boolean useBackoff;
    public final int timeoutMs;
    public final int percent;
    public final int minDelay;

    /**
     * Arguments are stored as given, with no range checks.
     */
    public ConfigResponse(boolean enabled, boolean useBackoff, int timeoutMs, int percent, int minDelay) {
        this.enabled = enabled;
        this.useBackoff = useBackoff;
        this.timeoutMs = timeoutMs;
        this.percent = percent;
        this.minDelay = minDelay;
    }
}
