/*
 * A singleton wrapper around one native offline-region call.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * The native call MultiActionLambda kind 4 starts on an offline region: stop observing it. Returns
 * the native status; the request handle goes to out[0].
 */
public final class OfflineOperations {
    public static final OfflineOperations INSTANCE = new OfflineOperations();

    public Object call(long region, long regionId, long[] out) {
        // false is passed as the observed flag, which makes this a stop request. The int status is
        // boxed on return.
        return MaplibreNativeC.mln_runtime_offline_region_set_observed_start(region, regionId, false, out);
    }
}
