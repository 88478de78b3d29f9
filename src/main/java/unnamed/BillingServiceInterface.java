package unnamed;

/**
 * The billing service a ServiceBridge holds once bound; BillingService (stubs/) is the one there is.
 */
public interface BillingServiceInterface {
}
