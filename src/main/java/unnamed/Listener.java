package unnamed;

/**
 * A listener a Slot holds; no caller calls members on it yet.
 */
public interface Listener {
}
