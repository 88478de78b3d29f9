/*
 * Holds a bound-service reference, the monitor that guards it and the context; service is the only
 * mutable field.
 */
package unnamed;

import android.content.Context;

/**
 * The app's connection to the billing service: the bound service (null while none is bound),
 * the lock guarding it, and the app context.
 */
public final class ServiceBridge {
    public final Object lock = new Object();
    public final Context context;
    public BillingServiceInterface service;

    public ServiceBridge(Context context) {
        this.context = context;
    }
}
