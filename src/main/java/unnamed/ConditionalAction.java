/*
 * Runs one of two sheet actions, chosen by which constructor built it. Kind 0 asks the sheet
 * whether it may become Hidden and, if so, launches a job on the scope and runs the completion
 * callback through a hide callback when the job ends. Kind 1 branches on the sheet's current
 * value: it either runs the completion directly or launches one of two jobs. Both kinds always
 * return the unit value.
 */
package unnamed;

public final class ConditionalAction implements Provider {
    public final int kind;
    public final SheetState state;
    public final Provider onComplete;
    public final KeyProvider scope;

    /**
     * Only the argument order tells the two constructors apart: scope before onComplete selects
     * kind 0.
     */
    public ConditionalAction(SheetState state, KeyProvider scope, Provider onComplete) {
        this.kind = 0;
        this.state = state;
        this.scope = scope;
        this.onComplete = onComplete;
    }

    /**
     * onComplete before scope selects kind 1.
     */
    public ConditionalAction(SheetState state, Provider onComplete, KeyProvider scope) {
        this.kind = 1;
        this.state = state;
        this.onComplete = onComplete;
        this.scope = scope;
    }

    @Override
    public final Object run() {
        int mode = this.kind;
        Object consume = UnitValue.INSTANCE;

        KeyProvider scope = this.scope;
        Provider onComplete = this.onComplete;
        SheetState state = this.state;

        switch (mode) {
            case 0:
                // If the confirm check refuses the change to Hidden, nothing is launched and
                // onComplete never runs.
                Boolean canShow = (Boolean) state.anchoredState.confirmValueChange.invoke(SheetValue.Hidden);
                if (canShow.booleanValue()) {
                    Coroutines.launch(scope, null, new ServiceCallJob(state, null, 3), 3)
                            .invokeOnCompletion(new SheetHideCallback(state, onComplete, 0));
                    return consume;
                } else {
                    return consume;
                }

            default:
                Object consume1 = state.anchoredState.currentValue.getValue();
                // Only ordinal 1 completes synchronously; ordinal 2 and all other values launch
                // jobs that differ only in the job code passed to ServiceCallJob.
                switch (((SheetValue) consume1).ordinal()) {
                    case 1:
                        onComplete.run();
                        return consume;
                    case 2:
                        Coroutines.launch(scope, null, new ServiceCallJob(state, null, 4), 3);
                        return consume;
                    default:
                        Coroutines.launch(scope, null, new ServiceCallJob(state, null, 5), 3);
                        return consume;
                }
        }
    }
}
