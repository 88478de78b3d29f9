package unnamed;

/**
 * The state a layout node keeps for the slots it composes: a SlotState by SlotKey, made on first
 * use.
 */
public final class LayoutNodeState {
    public ObjectMap slotStates;

    /**
     * The layout node the slots are composed into.
     */
    public EmptyLayoutNode root;
    /**
     * The scope the measure block runs in, and the one of an approach pass.
     */
    public MeasureScope scope = new MeasureScope();
    public MeasureScope approachScope = new MeasureScope();
    /**
     * How many slots the running measure block has used, in a regular and an approach pass.
     */
    public int currentIndex;
    public int approachIndex;
}
