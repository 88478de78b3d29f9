/*
 * One mutable field; everyone sharing the box sees the context last set.
 */
package unnamed;

/** Holds the draw context a draw pass currently uses. */
public final class ContextHolder {
    public Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
