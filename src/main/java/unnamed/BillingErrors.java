/*
 * Two shared failure outcomes; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * The billing outcomes the request calls report on failure.
 */
public final class BillingErrors {
    public static final BillingStatus SERVICE_ERROR = new BillingStatus(-1, "Service connection is disconnected.");
    public static final BillingStatus GENERIC_ERROR = new BillingStatus(6, "An internal error occurred.");

    private BillingErrors() {
    }
}
