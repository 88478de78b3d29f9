package unnamed;

/**
 * The composition locals of text selection.
 */
public final class SelectionLocals {
    /**
     * The selection registrar of the enclosing selection container; null outside one.
     */
    public static final CompositionLocalKey REGISTRAR = new CompositionLocalKey(null);
}
