package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * STAND-IN for the Play Billing service (outside code, not rebuilt). It answers every request as
 * unpaid: response code 0 (OK) with no purchases and no details.
 */
public class BillingService implements BillingServiceInterface {
    public Bundle request(int apiVersion, String packageName, String callbackName, String sessionId,
                          Bundle extras) throws RemoteException {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 0);
        result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new java.util.ArrayList<String>());
        result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new java.util.ArrayList<String>());
        result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new java.util.ArrayList<String>());
        return result;
    }
}
