/*
 * Only one instance is ever created, and it serves as a marker. With no equals override, an object
 * equals it only when it is that same instance, and toString prints Empty.
 */
package unnamed;

/**
 * The value of a slot that holds nothing yet: rememberedValue returns empty the first time.
 */
public final class EmptySlot {
    public static final Object empty = new EmptySlot();

    @Override
    public String toString() {
        return "Empty";
    }
}
