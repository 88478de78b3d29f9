package unnamed;

/**
 * A pointer that left a node (Compose's HoverInteraction.Exit).
 */
public final class HoverExited implements InteractionEvent {
}
