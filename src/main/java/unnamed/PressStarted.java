package unnamed;

/**
 * A press that began on a node (Compose's PressInteraction.Press).
 */
public final class PressStarted implements InteractionEvent {
}
