/*
 * Plain mutable flags, all false when constructed, one for each DebugOption overlay.
 */
package unnamed;

/** Which map debug overlays are on. */
public final class DebugSettings {
    public boolean tileBorders;
    public boolean timestamps;
    public boolean collision;
    public boolean parseStatus;
}
