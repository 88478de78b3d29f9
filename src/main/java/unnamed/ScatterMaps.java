/*
 * One static array shared by every user; the class holds nothing else.
 */
package unnamed;

/**
 * The shared table of an empty map: one group of empty slots and its end marker.
 */
public final class ScatterMaps {
    public static final long[] EMPTY_METADATA = {0x80808080808080FFL, -1L};
}
