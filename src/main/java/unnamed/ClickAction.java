/*
 * Wraps a no-argument click callback and forwards every invocation to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A remembered click (kind 4): calls the click callback it holds.
 */
public final class ClickAction implements OnClickLambda {
    public final int kind;
    public final Function0 onClick;

    public ClickAction(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        // The callback's own return value is passed back unchanged.
        return onClick.invoke();
    }
}
