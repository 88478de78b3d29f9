/*
 * Holds a billing response code and its debug message.
 */
package unnamed;

/**
 * The outcome of a billing request: a response code and a debug message.
 */
public final class BillingStatus {
    public final int responseCode;
    public final String debugMessage;

    public BillingStatus(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        // For example "Response Code: 6, Debug Message: An internal error occurred."
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
