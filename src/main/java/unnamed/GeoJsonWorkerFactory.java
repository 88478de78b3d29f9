/*
 * Static entry point that builds a GeoJsonWorker from raw GeoJSON bytes and options. The private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * Opens GeoJSON source workers.
 */
public final class GeoJsonWorkerFactory {
    private GeoJsonWorkerFactory() {
    }

    public static GeoJsonWorker create(byte[] data, GeoJsonSourceOptions options) {
        return new GeoJsonWorker(data, options);
    }
}
