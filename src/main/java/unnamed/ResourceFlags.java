/*
 * A plain static int, not volatile; the private constructor forbids instances.
 */
package unnamed;

/**
 * The flag ThemedContextWrapper.checkResources reads; 0 while nothing sets it.
 */
public final class ResourceFlags {
    public static int value;

    private ResourceFlags() {
    }
}
