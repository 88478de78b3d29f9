/*
 * Recomposes one of the two chart sections of a trip's detail screen. It keeps the arguments of
 * the first call and, when invoked with a composer, calls the same TrackDetailKt function again
 * with them.
 */
package unnamed;

/**
 * The restart lambda of a trip's chart section: kind 0 composes TrackDetailKt.drawAltitudeSection
 * again, kind 1 drawSpeedSection, with the trip, unit and changed flags they were called with.
 */
public final class ChartRestart implements ComposableLambda {
    public final Trip trip;
    public final SpeedUnit unit;
    public final int changed;
    public final int kind;

    public ChartRestart(Trip trip, SpeedUnit unit, int changed, int kind) {
        this.trip = trip;
        this.unit = unit;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set in the stored flags before they go through ChangedFlags.updateChangedFlags,
        // and the result is passed on as the new changed value.
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        // Only kind 0 selects the altitude section; every other kind, not just 1, selects the
        // speed section.
        if (kind == 0) {
            TrackDetailKt.drawAltitudeSection(trip, unit, composer, flags);
        } else {
            TrackDetailKt.drawSpeedSection(trip, unit, composer, flags);
        }
        return UnitValue.INSTANCE;
    }
}
