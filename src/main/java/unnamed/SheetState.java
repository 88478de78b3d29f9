/*
 * Wrapper around one anchored state; sheet jobs and callbacks read and write its currentValue.
 */
package unnamed;

/**
 * The state of a bottom sheet: where its anchored state has settled.
 */
public final class SheetState {
    public final AnchoredState anchoredState;

    public SheetState(AnchoredState anchoredState) {
        this.anchoredState = anchoredState;
    }
}
