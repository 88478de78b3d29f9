package unnamed;

/**
 * Possible touch event types.
 */
public enum TouchEventType {
    /**
     * Declaration order fixes ordinal() and compareTo, so add new types at the end.
     */
    Up,
    Drag,
    Timeout,
    Cancel,
}
