package unnamed;

/**
 * The presses, hovers and focus a clickable node is going through.
 */
public final class InteractionState {
}
