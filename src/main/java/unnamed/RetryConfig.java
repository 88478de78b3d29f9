/*
 * Immutable apart from its arrays: every field is final, but the two code arrays are kept as
 * passed, not copied, so a caller who changes them changes the config. maxAttempts is stored as
 * given, unchecked.
 */
package unnamed;

/**
 * Which calls of a client are reported and how often: enabled, the method ids included (null for
 * all) or excluded (null for none), the attempt limit, and whether timing is reported.
 */
public final class RetryConfig {
    public final boolean enabled;
    public final int[] includedCodes;
    public final int[] excludedCodes;
    public final int maxAttempts;
    public final boolean timingEnabled;

    public RetryConfig(boolean enabled, int[] includedCodes, int[] excludedCodes, int maxAttempts, boolean timingEnabled) {
        this.enabled = enabled;
        this.includedCodes = includedCodes;
        this.excludedCodes = excludedCodes;
        this.maxAttempts = maxAttempts;
        this.timingEnabled = timingEnabled;
    }
}
