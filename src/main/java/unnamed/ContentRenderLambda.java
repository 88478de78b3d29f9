/*
 * Composable lambda whose captured mode picks one of two render paths. Mode 0 draws one lazy-list
 * item: it finds the interval holding the captured index and calls that interval's item content
 * with the index relative to the interval start. Any other mode renders a screen from the captured
 * model, passing the captured flags with the lowest bit set.
 */
package unnamed;

public final class ContentRenderLambda implements ComposableLambda {

    public final int switching_field;
    public final Object field_a;
    public final int field_b;

    /**
     * Argument order differs from field order: value goes to field_b and target to field_a.
     */
    public ContentRenderLambda(int value, int mode, Object target) {
        this.switching_field = mode;
        this.field_a = target;
        this.field_b = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.switching_field;
        UnitValue unit = UnitValue.INSTANCE;
        int component1 = this.field_b;
        Object key = this.field_a;
        switch (mode) {
            case 0: {
                LazyItemProvider renderState = (LazyItemProvider) key;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Example: with index 7 and an interval starting at 5, the item content
                    // receives 2.
                    IntervalEntry interval = renderState.content.intervals.get(component1);
                    // position of the item inside its interval
                    int localIndex = component1 - interval.startIndex;
                    ((FourArgFunction) interval.value.item).invoke(renderState.itemScope, localIndex, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ScreenModel model = (ScreenModel) key;
                Composer composer = (Composer) obj;
                // ORing in 1 sets the lowest bit before updateChangedFlags transforms the flags.
                ContentScreens.render(model, composer, ChangedFlags.updateChangedFlags(component1 | 1));
                return unit;
            }
        }
    }
}
