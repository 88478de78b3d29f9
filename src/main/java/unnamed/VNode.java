/*
 * Base of vector image nodes. Subclasses store the listener and draw; invalidate reads the
 * listener back and does nothing when none is set.
 */
package unnamed;

/** Node of a vector image: it draws itself and tells its listener when it changed. */
public abstract class VNode {
    public abstract void draw(ShadowPainter painter);

    public abstract TextCallback getInvalidateListener();

    public abstract void setInvalidateListener(LambdaAdapter listener);

    /** Tells the listener that this node changed. */
    public void invalidate() {
        TextCallback listener = getInvalidateListener();
        if (listener != null) {
            listener.invoke(this);
        }
    }
}
