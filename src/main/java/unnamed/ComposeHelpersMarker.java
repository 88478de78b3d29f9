package unnamed;

/**
 * Marker type ComposeHelpers implements; it declares no members.
 */
public interface ComposeHelpersMarker {
}
