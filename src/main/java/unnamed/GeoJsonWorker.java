/*
 * Puts a source's GeoJSON bytes and options into two native scopes when it is built, and runs
 * actions against itself. Both scopes are released together by close, so a worker is meant to be
 * used in try-with-resources or closed by its owner.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.ByteArrayViewScope;
import org.maplibre.nativeffi.internal.javacpp.GeoJsonSourceOptionsScope;

/**
 * A GeoJSON source's native worker: its GeoJSON bytes (data) and tiling options (options) in
 * native memory, both freed by close.
 */
public final class GeoJsonWorker implements AutoCloseable {
    public final ByteArrayViewScope data;
    public final GeoJsonSourceOptionsScope options;

    public GeoJsonWorker(byte[] data, GeoJsonSourceOptions options) {
        this.data = new ByteArrayViewScope(data);
        this.options = new GeoJsonSourceOptionsScope(options);
    }

    /**
     * Runs action with this worker.
     */
    public Object execute(TaskAction action) {
        // The action receives this worker, and whatever it returns is passed back unchanged.
        return action.invoke(this);
    }

    @Override
    public void close() {
        // Options are closed before data, which is the reverse of the order the constructor opened
        // them in.
        options.close();
        data.close();
    }
}
