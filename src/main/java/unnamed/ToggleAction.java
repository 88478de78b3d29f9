package unnamed;

/**
 * The click action a toggleable node reports in its semantics; it answers that the click was
 * handled (the node's own click listener does the toggling).
 */
public final class ToggleAction implements OnClickLambda {
    public final Object owner;
    public final int kind;

    public ToggleAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
