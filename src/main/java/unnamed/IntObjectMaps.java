/*
 * Holds one capacity-zero IntObjectMap in a static field, shared by every caller that reads EMPTY.
 */
package unnamed;

/**
 * The shared empty IntObjectMap, not to be written.
 */
public final class IntObjectMaps {
    public static final IntObjectMap EMPTY = new IntObjectMap(0);
}
