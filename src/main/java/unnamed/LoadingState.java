/*
 * Callback that marks a load as started or cleared. begin sets the shared Compose state to true
 * and stores a new true flag in the holder. reset only puts the holder back to a shared default
 * and leaves the Compose state as it was.
 */
package unnamed;

public final class LoadingState extends StateCallback {
    public final androidx.compose.runtime.MutableState isLoading;
    public final LoadStateHolder holder;

    public LoadingState(androidx.compose.runtime.MutableState isLoading, LoadStateHolder holder) {
        this.isLoading = isLoading;
        this.holder = holder;
    }

    @Override
    public final void begin() {
        this.isLoading.setValue(Boolean.TRUE);
        FlagState flagState = new FlagState(true);
        LoadStateHolder stateHolder = this.holder;
        stateHolder.current = flagState;
    }

    @Override
    public final void reset() {
        LoadStateHolder stateHolder = this.holder;
        // The default state is a single shared instance, so every holder that is reset points at
        // the same object.
        stateHolder.current = ComposableHelper.defaultState;
    }
}
