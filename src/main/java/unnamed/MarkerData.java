package unnamed;

/**
 * The data of a map marker, given to SwitchFunction kinds 12 and 13, which ignore it.
 */
public final class MarkerData {
}
