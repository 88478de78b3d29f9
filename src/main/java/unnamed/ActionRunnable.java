/*
 * Runs an action on an ActionOwner, chosen by kind. Kind 0 performs the action on every run. Kind
 * 1 performs it at most once, using the owner's performed flag. Any other kind posts an ActionTask
 * to the owner's handler. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ActionRunnable implements Provider {
    public final int kind;
    public final ActionOwner owner;

    public ActionRunnable(ActionOwner actionOwner, int kind) {
        this.kind = kind;
        this.owner = actionOwner;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                this.owner.perform();
                return UnitValue.INSTANCE;
            case 1:
                UnitValue unitValue = UnitValue.INSTANCE;
                ActionOwner actionOwner = this.owner;
                // performed is set only after perform returns, so if perform throws, the next run
                // tries again.
                if (!actionOwner.performed) {
                    actionOwner.perform();
                    actionOwner.performed = true;
                }
                return unitValue;
            default:
                this.owner.handler.post(new ActionTask(this.owner, 1));
                return UnitValue.INSTANCE;
        }
    }
}
