/*
 * Holds what runtime sources need. tracker is built from this in a field initializer, before
 * logger and nativeSources are assigned, so its constructor would see both as null.
 */
package unnamed;

/**
 * A style sources are added to at run time: the tracker counting them, the logger (null: none)
 * and the native side the first add of a source goes to.
 */
public final class RuntimeStyle {
    public final SourceTracker tracker = new SourceTracker(this);
    public final MapLogger logger;
    public final StyleOperations nativeSources;

    public RuntimeStyle(MapLogger logger, StyleOperations nativeSources) {
        this.logger = logger;
        this.nativeSources = nativeSources;
    }
}
