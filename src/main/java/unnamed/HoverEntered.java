package unnamed;

/**
 * A pointer that came over a node (Compose's HoverInteraction.Enter).
 */
public final class HoverEntered implements InteractionEvent {
}
