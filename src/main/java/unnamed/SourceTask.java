/*
 * A single callback that receives the source id with its worker; the worker should not be used
 * after run returns.
 */
package unnamed;

/**
 * Work done with a map source's native worker (for a GeoJSON source a GeoJsonWorker, which holds
 * its data and options in native memory): the worker is open while run runs.
 */
public interface SourceTask {
    void run(String sourceId, AutoCloseable worker);
}
