/*
 * Captures every argument of one trackDetailScreen call so that the composer can run it again
 * later. invoke ignores its second argument and replays the call with the composer it is given.
 */
package unnamed;

/**
 * The restart lambda of TrackDetailKt.trackDetailScreen: composes it again with the arguments it
 * was called with.
 */
public final class ScreenRestart implements ComposableLambda {
    public final Trip trip;
    public final SpeedUnit unit;
    public final int displayMode;
    public final OnClickLambda onBack;
    public final TextCallback onNotesSaved;
    public final TextCallback onRenamed;
    public final UiModifier modifier;
    /**
     * The changed flags of the original call.
     */
    public final int changed;

    public ScreenRestart(Trip trip, SpeedUnit unit, int displayMode, OnClickLambda onBack, TextCallback onNotesSaved, TextCallback onRenamed, UiModifier modifier, int changed) {
        this.trip = trip;
        this.unit = unit;
        this.displayMode = displayMode;
        this.onBack = onBack;
        this.onNotesSaved = onNotesSaved;
        this.onRenamed = onRenamed;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved flags are ORed with 1 before ChangedFlags.updateChangedFlags, so the lowest
        // bit is always set on the replay, whatever the first call passed.
        TrackDetailKt.trackDetailScreen(trip, unit, displayMode, onBack, onNotesSaved, onRenamed, modifier, (Composer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
