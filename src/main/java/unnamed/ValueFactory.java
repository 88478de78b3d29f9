/*
 * A two-value function whose behaviour is chosen by kind.
 */
package unnamed;

/**
 * Merged two-value functions chosen by kind. Kind 17 is the default merge of a semantics value:
 * the parent's value when it has one, else the child's.
 */
public final class ValueFactory implements EffectBlock {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The switch has only a default branch, so every kind returns the first value unless it is
        // null: (null, "b") gives "b", and ("a", "b") gives "a".
        switch (this.kind) {
            default:
                return first != null ? first : second;
        }
    }
}
