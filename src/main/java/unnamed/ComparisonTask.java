/*
 * Computes, as a boxed Boolean, whether the source's shape equals the shape held in the params of
 * its current background state.
 */
package unnamed;

public final class ComparisonTask implements Provider {

    public final int kind;
    public final BackgroundTarget source;

    public ComparisonTask(BackgroundTarget source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object run() {
        boolean z = switch (kind) {
            // For kinds 0 and 1, a null source gives false and any other source delegates to a
            // kind-2 task; every other kind compares directly, and a missing state or params
            // compares the shape against null.
            case 0, 1 ->
                    source != null ? ((Boolean) new ComparisonTask(source, 2).run()).booleanValue() : false;
            default -> {
                ShapeSpec shape = source.shape;
                BackgroundState state = (BackgroundState) source.currentState.getValue();
                BackgroundParams animatedBackgroundParams = state != null ? state.params : null;
                yield TrackDetailKt.objectsEqual(shape, animatedBackgroundParams != null ? animatedBackgroundParams.shape : null);
            }
        };
        return z;
    }
}
