/*
 * Captures a dialog call's arguments so the composer can compose that dialog again. Any kind other
 * than 0 composes renameDialog.
 */
package unnamed;

/**
 * The restart lambda of a trip's text dialogs: kind 0 composes TrackDetailKt.notesDialog again,
 * kind 1 renameDialog, with the arguments they were called with.
 */
public final class DialogRestart implements ComposableLambda {
    public final String text;
    public final OnClickLambda onDismiss;
    public final TextCallback onSave;
    public final int changed;
    public final int kind;

    public DialogRestart(String text, OnClickLambda onDismiss, TextCallback onSave, int changed, int kind) {
        this.text = text;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is forced on in the captured mask before ChangedFlags.updateChangedFlags adjusts
        // it for the restarted call; a captured 6 becomes 7.
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        if (kind == 0) {
            TrackDetailKt.notesDialog(text, onDismiss, onSave, (Composer) composer, flags);
        } else {
            TrackDetailKt.renameDialog(text, onDismiss, onSave, (Composer) composer, flags);
        }
        return UnitValue.INSTANCE;
    }
}
