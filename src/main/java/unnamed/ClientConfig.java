/*
 * Carries the retry configuration for a Play services client; a null value means no retries.
 */
package unnamed;

/**
 * The telemetry configuration of a Play services client: its retry configuration (null for none).
 */
public final class ClientConfig {
    public final RetryConfig retryConfig;

    public ClientConfig(RetryConfig retryConfig) {
        this.retryConfig = retryConfig;
    }
}
