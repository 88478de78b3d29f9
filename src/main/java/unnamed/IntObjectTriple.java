package unnamed;

/**
 * Two objects and an int, whose meaning is the user's: a list's items and size, or a key table,
 * its keys and the index of its first slot.
 */
public final class IntObjectTriple {
    public Object first;
    public Object second;
    public int number;
}
