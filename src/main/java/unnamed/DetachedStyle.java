/*
 * isActive is always false, and execute always returns the fallback's result without invoking
 * action.
 */
package unnamed;

/**
 * The style of a source that belongs to none: never loaded, so actions get the fallback's value.
 */
public final class DetachedStyle implements StyleHandle {
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Object execute(OnClickLambda fallback, TextCallback action) {
        return fallback.invoke();
    }

    @Override
    public String toString() {
        return "DetachedStyle";
    }
}
