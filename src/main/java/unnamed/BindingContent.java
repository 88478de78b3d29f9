/*
 * Carries a binding, its view host and the content to show. Composing it runs the content with the
 * composer and change flags.
 */
package unnamed;

/**
 * The content a ComposeBinding sets on its view (kind 13): the binding's content, composed for
 * the view host.
 */
public final class BindingContent implements ComposableLambda {
    public final ComposeBinding binding;
    public final ViewHost viewHost;
    public final ProvidableLocal content;
    public final int kind;

    public BindingContent(ComposeBinding binding, ViewHost viewHost, ProvidableLocal content, int kind) {
        this.binding = binding;
        this.viewHost = viewHost;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The content's result is returned as this lambda's result.
        return content.invoke(composer, changed);
    }
}
