package unnamed;

/** One edit sent to an input connection. */
public final class EditEvent {
}
