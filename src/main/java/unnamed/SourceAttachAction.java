/*
 * Runs later as a no-argument callback and always returns Unit.
 */
package unnamed;

/**
 * Kind 6: tells a source it has joined the style, if it still belongs to that style.
 */
public final class SourceAttachAction implements OnClickLambda {
    public final int kind;
    public final SourceHandle source;
    public final StyleContext style;

    public SourceAttachAction(int kind, SourceHandle source, StyleContext style) {
        this.kind = kind;
        this.source = source;
        this.style = style;
    }

    @Override
    public Object invoke() {
        // The styles are compared by identity: if the source was detached or moved to another
        // style before this ran, onAttached is skipped.
        if (source.style == style) {
            source.onAttached(style);
        }
        return UnitValue.INSTANCE;
    }
}
