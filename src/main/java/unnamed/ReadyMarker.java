/*
 * Looks up kotlinx.coroutines.Active.INSTANCE by reflection once, when the class loads. A failure
 * becomes ExceptionInInitializerError, and any later use of the class then fails.
 */
package unnamed;

/**
 * The state of a cancellable continuation that is active and waits: kotlinx's own marker, which
 * its package keeps to itself.
 */
public final class ReadyMarker {
    public static final Object marker;

    static {
        try {
            // get(null) works because INSTANCE is a static field.
            marker = Class.forName("kotlinx.coroutines.Active").getField("INSTANCE").get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
