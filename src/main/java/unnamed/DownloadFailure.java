/*
 * An immutable pair of strings whose toString prints both in field order. equals is not
 * overridden, so two failures with the same text are still different objects for equality.
 */
package unnamed;

/**
 * The state of an offline pack whose download failed: the reason (REASON_NOT_FOUND, REASON_SERVER,
 * REASON_CONNECTION, REASON_RATE_LIMIT, REASON_OTHER...) and the message.
 */
public final class DownloadFailure {
    public final String reason;
    public final String message;

    public DownloadFailure(String reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    @Override
    public String toString() {
        return "DownloadFailure(reason=" + reason + ", message=" + message + ")";
    }
}
