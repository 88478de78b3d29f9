/*
 * Stores the arguments of one overlayLabel call so the composer can run the call again; each
 * invoke recomposes the label with the same text, modifier and click handler.
 */
package unnamed;

/**
 * The restart lambda of TrackDetailKt.overlayLabel (kind 2): composes it again with the arguments
 * it was called with.
 */
public final class LabelRestart implements ComposableLambda {
    public final String label;
    public final UiModifier modifier;
    public final OnClickLambda onClick;
    public final int changed;
    public final int kind;

    public LabelRestart(String label, UiModifier modifier, OnClickLambda onClick, int changed, int kind) {
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The flags come from the stored changed value with bit 0 set, passed through
        // ChangedFlags.updateChangedFlags. The argument order here is flags, onClick, composer,
        // modifier, label, not the constructor's order.
        TrackDetailKt.overlayLabel(ChangedFlags.updateChangedFlags(changed | 1), onClick, (Composer) composer, modifier, label);
        return UnitValue.INSTANCE;
    }
}
