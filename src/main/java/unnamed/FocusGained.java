package unnamed;

/**
 * A node that took the focus (Compose's FocusInteraction.Focus).
 */
public final class FocusGained implements InteractionEvent {
}
