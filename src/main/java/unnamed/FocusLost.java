package unnamed;

/**
 * A node that gave up the focus (Compose's FocusInteraction.Unfocus).
 */
public final class FocusLost implements InteractionEvent {
}
