/*
 * A composable content lambda for the notes card. It draws one text with 12 padding at 14 sp.
 */
package unnamed;

import com.fenvatix.gps.R;

/**
 * The notes card's content (kind 10): the trip's notes, or notes_hint when it has none.
 */
public final class NotesContent implements ClickHandler {
    public final int kind;
    public final Trip trip;

    public NotesContent(int kind, Trip trip) {
        this.kind = kind;
        this.trip = trip;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        String notes = trip.notes;
        // Notes made only of whitespace count as empty, so the hint is shown instead of blank
        // text.
        boolean empty = notes == null || notes.trim().isEmpty();
        // The hint is drawn in textPrimary at 60% alpha; real notes pass colour 0.
        long color = empty ? Colors.withAlpha(UiKt.colorScheme(composer).textPrimary, 0.6F) : 0L;
        Texts.text(empty ? StringResources.stringResource(R.string.notes_hint, composer) : notes, ComposableHelper.padding(ModifierCompanion.INSTANCE, 12.0F), color, Units.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return UnitValue.INSTANCE;
    }
}
