/*
 * Callable that forwards a versioned request to the bound billing service and turns every outcome
 * into a Bundle. The service reference is read under bridge.lock. A missing service yields an
 * error bundle with code 107, and any exception yields one with code 5 that carries formatted
 * exception details under ADDITIONAL_LOG_DETAILS.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

/**
 * Callable that sends a request to the billing service and turns failures
 * into error bundles carrying additional log details.
 */
public final class ServiceRequestCall implements Callable {
    public final ServiceBridge service;
    public final int apiVersion;
    public final String callbackName;
    public final String sessionId;
    public final Bundle extras;

    public ServiceRequestCall(ServiceBridge bridge, int version, String callbackName,
                              String sessionId, RequestCallback listener,
                              Bundle payload) {
        this.service = bridge;
        this.apiVersion = version;
        this.callbackName = callbackName;
        this.sessionId = sessionId;
        this.extras = payload;
    }

    @Override
    public Object call() {
        ServiceBridge bridge = service;
        int version = apiVersion;
        String callback = callbackName;
        String session = sessionId;
        Bundle payload = extras;

        try {
            BillingServiceInterface boundService;
            // Only the read of the reference is locked; the remote call runs outside the lock, so
            // it does not hold bridge.lock while waiting.
            synchronized (bridge.lock) {
                boundService = bridge.service;
            }

            if (boundService == null) {
                return BundleFactory.create(107, BillingErrors.SERVICE_ERROR);
            } else {
                // The request carries this app's package name, taken from the bridge's context.
                String currentPkg = bridge.context.getPackageName();
                BillingService billingService = (BillingService) boundService;
                return billingService.request(version, currentPkg, callback,
                        session, payload);
            }
        } catch (DeadObjectException ex) {
            BillingStatus errorResult = BillingErrors.SERVICE_ERROR;
            String logDetails = ExceptionFormatter.format(ex);
            Bundle result = BundleFactory.create(5, errorResult);
            // Details are attached only when the formatter returns a non-null string.
            if (logDetails != null) {
                result.putString("ADDITIONAL_LOG_DETAILS", logDetails);
            }
            return result;
        } catch (Exception ex) {
            BillingStatus errorResult = BillingErrors.GENERIC_ERROR;
            String logDetails = ExceptionFormatter.format(ex);
            Bundle result = BundleFactory.create(5, errorResult);
            if (logDetails != null) {
                result.putString("ADDITIONAL_LOG_DETAILS", logDetails);
            }
            return result;
        }
    }
}
