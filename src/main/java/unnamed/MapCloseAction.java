/*
 * One of two callbacks used while closing a NativeMap, picked by kind. Kind 0 removes the handle
 * from the runtime's tracking, and any other kind destroys the native map.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * The two steps of closing a NativeMap: kind 0 stops tracking its handle in the runtime, kind 1
 * destroys the native map.
 */
public final class MapCloseAction implements OnClickLambda {
    public final NativeMap map;
    public final int kind;

    public MapCloseAction(NativeMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                map.tracking.untrack(map.handle);
                break;
            default:
                // The native library is made ready before the destroy call that needs it.
                MaplibreNativeLoader.ensureInitialized();
                NativeStatus.check(MaplibreNativeC.mln_map_destroy(map.handle));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
