package unnamed;

/**
 * The extensions a message may be parsed with; none are registered in the app.
 */
public final class ExtensionLookup {
}
