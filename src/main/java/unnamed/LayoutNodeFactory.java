package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no value that makes or does one thing, chosen by kind: 0 makes a new layout node
 * for Composer.createNode.
 */
public final class LayoutNodeFactory implements Function0<Object> {
    public final Object target;
    public final int kind;

    public LayoutNodeFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                return new EmptyLayoutNode();
        }
    }
}
