/*
 * Base state of a clickable modifier node. Every field is non-final and can be reassigned after
 * construction. Subclasses put the fields into a SemanticsScope through applySemantics, which each
 * subclass must supply.
 */
package unnamed;

/**
 * A clickable modifier node that reports its semantics: its interaction source, indication,
 * whether it is enabled, its role label, and the click it runs.
 */
public abstract class SemanticsNodeBase extends ModifierNode {
    public NodeOwner interactionSource;
    public Object indication;
    public boolean focusable;
    public boolean enabled;
    public String onClickLabel;
    public InteractionState interactionState;
    public OnClickLambda onClick;

    public SemanticsNodeBase(NodeOwner interactionSource, Object indication, boolean focusable, boolean enabled, String onClickLabel, InteractionState interactionState, OnClickLambda onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.focusable = focusable;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.interactionState = interactionState;
        this.onClick = onClick;
    }

    /** Writes the node's semantics into scope. */
    public abstract void applySemantics(SemanticsScope scope);
}
