package unnamed;

/**
 * From SDK 35 the system draws every window edge to edge; the bar colours are left to it.
 */
public final class EdgeController35 extends EdgeController30 {
}
