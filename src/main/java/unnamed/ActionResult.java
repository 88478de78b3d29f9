/*
 * Disposal callback of a disposable effect: invoke detaches target from host and returns Unit.
 * host and target must be the pair that was attached, so that the detach undoes the attach.
 */
package unnamed;

/**
 * What a disposable effect of ScreenActionLambda runs when it leaves the composition: kind 10 and
 * kind 12 detach target from host.
 */
public final class ActionResult implements OnClickLambda {
    public final int kind;
    public final ActionHost host;
    public final Object target;

    public ActionResult(int kind, ActionHost host, Object target) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    @Override
    public Object invoke() {
        host.detach(target);
        return UnitValue.INSTANCE;
    }
}
