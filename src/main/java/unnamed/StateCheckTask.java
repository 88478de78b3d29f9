package unnamed;

/**
 * Kind 0 is true if any of its three checks on state holds; every other kind returns state.totalDurationNanos().
 */
public final class StateCheckTask implements Provider {
    public final int kind;
    public final Transition state;

    public StateCheckTask(Transition state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object run() {
        int i = this.kind;
        Transition state = this.state;
        switch (i) {
            case 0:
                return !TrackDetailKt.objectsEqual(state.targetState.getValue(), state.currentState()) || state.startTimeNanos.getLongValue() != Long.MIN_VALUE || ((Boolean) state.updateChildrenNeeded.getValue()).booleanValue();
            default:
                return state.totalDurationNanos();
        }
    }
}
