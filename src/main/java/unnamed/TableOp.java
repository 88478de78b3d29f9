/*
 * SyncTriggersBlock reads one of these per table index and passes over NO_OP entries.
 */
package unnamed;

/**
 * What a trigger sync does for one tracked table: nothing, set up its change triggers (ADD) or
 * drop them (REMOVE).
 */
public enum TableOp {
    NO_OP,
    ADD,
    REMOVE
}
