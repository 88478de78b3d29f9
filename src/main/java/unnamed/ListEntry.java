package unnamed;

/**
 * An entry of a list a ValueConverter is handed; no caller reads members from it yet.
 */
public final class ListEntry {
}
