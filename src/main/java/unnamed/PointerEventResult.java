/*
 * Immutable pointer event: the per-pointer changes plus the event type, category, held buttons and
 * modifier keys as plain ints, all stored as passed.
 */
package unnamed;

import java.util.List;

/**
 * One pointer event: the changes of every pointer, its type (1 press, 2 release, 3 move, 4 enter,
 * 5 exit, 6 scroll), its category (2: the pointers left the node), the mouse buttons held (bit
 * mask) and the keyboard modifiers held (bit mask, 1 shift, 0x1000 ctrl).
 */
public final class PointerEventResult {
    /**
     * The list is stored as passed, and the changes inside it stay mutable through their consumed
     * flag.
     */
    public final List<PointerInputChange> changes;
    public final int eventType;
    public final int category;
    public final int buttons;
    public final int keyboardModifiers;

    public PointerEventResult(List<PointerInputChange> changes, int eventType, int category, int buttons, int keyboardModifiers) {
        this.changes = changes;
        this.eventType = eventType;
        this.category = category;
        this.buttons = buttons;
        this.keyboardModifiers = keyboardModifiers;
    }
}
