package unnamed;

public final class LoadingState extends StateCallback {
    public final MutableValue isLoading;
    public final StateHolder holder;

    public LoadingState(MutableValue isLoading, StateHolder holder) {
        this.isLoading = isLoading;
        this.holder = holder;
    }

    /**
     * Sets the loading flag and puts a fresh FlagState(true) in the holder. reset swaps in the
     * shared default but leaves isLoading unchanged.
     */
    @Override
    public final void begin() {
        this.isLoading.setValue(Boolean.TRUE);
        FlagState flagState = new FlagState(true);
        StateHolder stateHolder = this.holder;
        stateHolder.current = flagState;
    }

    @Override
    public final void reset() {
        StateHolder stateHolder = this.holder;
        stateHolder.current = ComposableHelper.defaultState;
    }
}
