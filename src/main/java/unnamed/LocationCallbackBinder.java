package unnamed;

import android.os.IInterface;

/**
 * The Play services location callback interface (com.google.android.gms.location.ILocationCallback)
 * a LocationCallbackStub implements.
 */
public interface LocationCallbackBinder extends IInterface {
}
