package unnamed;

/**
 * The value of a slot that holds nothing yet: rememberedValue returns EMPTY the first time.
 */
public final class EmptySlot {
    public static final Object EMPTY = new EmptySlot();

    @Override
    public String toString() {
        return "Empty";
    }
}
