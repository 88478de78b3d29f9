package unnamed;

/**
 * Kind 0 is true if any of its three checks on state holds; every other kind returns state.b().
 */
public final class StateCheckTask implements at0 {
    public final int kind;
    public final r93 state;

    public StateCheckTask(r93 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        r93 state = this.state;
        switch (i) {
            case 0:
                return !c51.w(state.d.getValue(), state.c()) || state.h.g() != Long.MIN_VALUE || ((Boolean) state.i.getValue()).booleanValue();
            default:
                return state.b();
        }
    }
}
