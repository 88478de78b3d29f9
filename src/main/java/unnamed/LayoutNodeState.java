package unnamed;

/**
 * The state a layout node keeps for the slots it composes: a SlotState by SlotKey, made on first
 * use.
 */
public final class LayoutNodeState {
    public ObjectMap slotStates;
}
