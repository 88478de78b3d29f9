/*
 * A two-argument composable lambda that runs ActionHostContent.initUi again for the stored host
 * and content, using the composer it is given.
 */
package unnamed;

public final class ComposableUpdater extends LambdaBase implements ComposableLambda {
    public final ActionHost host;
    public final Provider content;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored change flags get their low bit set before updateChangedFlags adjusts them, so
        // the called content is told to recompose rather than skip.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        ActionHostContent.initUi(this.host, this.content, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }

    public ComposableUpdater(ActionHost actionHost, Provider provider, int i) {
        super(2);
        this.host = actionHost;
        this.content = provider;
        this.changed = i;
    }
}
