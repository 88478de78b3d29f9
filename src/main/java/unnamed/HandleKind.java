/*
 * Three constants that tell a cursor handle apart from the two selection ends.
 */
package unnamed;

/**
 * Which text handle: the cursor, or the start or end of a selection.
 */
public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
