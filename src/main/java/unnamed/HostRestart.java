/*
 * Restart lambda that calls TrackDetailKt.anchoredContent again with the modifier, provider and
 * content it captured, using the composer passed in at restart time.
 */
package unnamed;

/**
 * The restart lambda of TrackDetailKt.anchoredContent (kind 2): composes it again with the
 * arguments it was called with.
 */
public final class HostRestart implements ComposableLambda {
    public final UiModifier modifier;
    public final CompositionLocalKey provider;
    public final ProvidableLocal content;
    public final int changed;
    public final int kind;

    public HostRestart(UiModifier modifier, CompositionLocalKey provider, ProvidableLocal content, int changed, int kind) {
        this.modifier = modifier;
        this.provider = provider;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The low bit is set on the saved flags before ChangedFlags.updateChangedFlags; for
        // example saved flags 6 become 7. The changedArg passed in is not used.
        TrackDetailKt.anchoredContent(modifier, provider, content, (Composer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
