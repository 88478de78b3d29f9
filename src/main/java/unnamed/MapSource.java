/*
 * Abstract base for a style's data sources. Subclasses supply the native worker, how a task runs
 * on it, and the source's JSON; only the id is held here. The caller closes a worker from
 * createWorker, while runTask closes the worker it is handed.
 */
package unnamed;

/**
 * A source of map data in a style, known by its id.
 */
public abstract class MapSource {
    public final String id;

    public MapSource(String id) {
        this.id = id;
    }

    /**
     * Runs task on a native worker of this source, then closes that worker: worker when it is one
     * of this source's kind, otherwise (closed first) a new one.
     */
    public abstract void runTask(SourceTask task, AutoCloseable worker);

    /**
     * Opens a native worker holding this source's data and options; the caller closes it.
     */
    public abstract AutoCloseable createWorker();

    /**
     * The source's style-spec JSON, as the style's "sources" member holds it, or null when it
     * cannot be written.
     */
    public abstract JsonMap toJson();
}
