/*
 * Captures statItem's arguments and replays them each time the composer invokes it; the second
 * invoke argument is not read.
 */
package unnamed;

/**
 * The restart lambda of TrackDetailKt.statItem (kind 1): composes it again with the arguments it
 * was called with.
 */
public final class StatItemRestart implements ComposableLambda {
    public final String label;
    public final String value;
    public final UiModifier modifier;
    public final int changed;
    public final int kind;

    public StatItemRestart(String label, String value, UiModifier modifier, int changed, int kind) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the captured changed flags before ChangedFlags.updateChangedFlags
        // converts them for the new call.
        TrackDetailKt.statItem(label, value, modifier, (Composer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
