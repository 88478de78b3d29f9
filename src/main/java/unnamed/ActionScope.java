/*
 * Wraps the ActionTarget that a suspending action works on, as the action's receiver.
 */
package unnamed;

/**
 * The receiver of a SuspendingAction: the target the action applies its amount to.
 */
public final class ActionScope {
    public final ActionTarget target;

    public ActionScope(ActionTarget target) {
        this.target = target;
    }
}
