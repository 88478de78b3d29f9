/*
 * A mutable box for one value, which is null until it is first set.
 */
package unnamed;

/**
 * The value the effects of an animation end with, set while it runs.
 */
public final class EffectHolder {
    public Object value;
}
