/*
 * One pointer's before and after state within an event. Every field is final except consumed,
 * which handlers set to claim the change.
 */
package unnamed;

/**
 * One pointer's change in a pointer event: its id, the time (uptime ms), position (packed: the
 * float bits of x in the high 32 bits, those of y in the low, pixels) and pressed state now and
 * before, its type (1 touch, 2 mouse, 3 stylus) and contact size. A handler that uses the change
 * consumes it so others leave it alone.
 */
public final class PointerInputChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean pressed;
    /**
     * previousUptime, previousPosition and previousPressed describe this pointer in the previous
     * event, which lets a handler tell a new down from a held one.
     */
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int pointerType;
    /**
     * PointerScope fills size from MotionEvent.getSize, a normalized value rather than pixels.
     */
    public final float size;
    public boolean consumed;

    public PointerInputChange(long id, long uptime, long position, boolean pressed, long previousUptime,
            long previousPosition, boolean previousPressed, int pointerType, float size) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.pointerType = pointerType;
        this.size = size;
    }

    /**
     * Marks the change as handled; PointerScope.match skips a consumed down when it looks for a
     * new press.
     */
    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
