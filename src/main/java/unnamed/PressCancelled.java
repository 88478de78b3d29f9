package unnamed;

/**
 * A press that ended without a release, such as a drag away (Compose's PressInteraction.Cancel).
 */
public final class PressCancelled implements InteractionEvent {
    /**
     * The one cancel a pointer wait answers with.
     */
    public static final PressCancelled INSTANCE = new PressCancelled();
}
