/*
 * Keeps the checked value it was built with, so each instance always requests the same new value.
 * A fresh instance is needed once checked changes.
 */
package unnamed;

/**
 * The click of a toggleable control: it calls onValueChange with the opposite of checked.
 */
public final class ActionWrapper implements OnClickLambda {
    public final int kind;
    public final TextCallback onValueChange;
    public final boolean checked;

    public ActionWrapper(int kind, TextCallback onValueChange, boolean checked) {
        this.kind = kind;
        this.onValueChange = onValueChange;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        onValueChange.invoke(Boolean.valueOf(!checked));
        return UnitValue.INSTANCE;
    }
}
