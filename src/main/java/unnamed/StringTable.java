/*
 * A growable flat table of strings with four slots per row.
 */
package unnamed;

/** Rows of four strings each (key at +2, value at +3); count is the number of rows. */
public final class StringTable {
    public int count;
    /**
     * Row r takes slots 4r to 4r+3, so row 1 has its key in entries[6] and its value in
     * entries[7]. count can be smaller than entries.length / 4.
     */
    public String[] entries = new String[0];
}
