/*
 * Names the two positions of a drawer, with Closed declared first.
 */
package unnamed;

/** Whether a drawer is open or closed. */
public enum DrawerValue {
    Closed, Open
}
