/*
 * A ComposableLambda that holds trackStatsSection's arguments so the section can be composed again
 * with the same trip, unit and callback. The composer comes from the caller each time.
 */
package unnamed;

/**
 * The restart lambda of TrackDetailKt.trackStatsSection (kind 10): composes it again with the
 * arguments it was called with.
 */
public final class StatsRestart implements ComposableLambda {
    public final Trip trip;
    public final SpeedUnit unit;
    public final TextCallback onNotesSaved;
    public final int changed;
    public final int kind;

    public StatsRestart(Trip trip, SpeedUnit unit, TextCallback onNotesSaved, int changed, int kind) {
        this.trip = trip;
        this.unit = unit;
        this.onNotesSaved = onNotesSaved;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the stored flags (changed | 1) before ChangedFlags.updateChangedFlags;
        // with changed 4, for example, 5 is passed in.
        TrackDetailKt.trackStatsSection(trip, unit, onNotesSaved, (Composer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
