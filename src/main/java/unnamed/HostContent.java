/*
 * Composable lambda that opens a top-start box with the stored modifier, composes the content
 * inside it and closes the box. Kind selects this body among the related lambdas; anchor and
 * localValue travel with it for the content's use.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The host of an anchored content (kind 1): a box with the modifier holding the content. anchor
 * is the state the content's position is kept in, localValue what the host provides to it.
 */
public final class HostContent implements ComposableLambda {
    public final UiModifier modifier;
    public final MutableState anchor;
    public final ProvidableLocal content;
    public final LocalValueHolder localValue;
    public final int kind;

    public HostContent(UiModifier modifier, MutableState anchor, ProvidableLocal content, LocalValueHolder localValue, int kind) {
        this.modifier = modifier;
        this.anchor = anchor;
        this.content = content;
        this.localValue = localValue;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // Each open is matched by the endGroup(true) below, so the content is emitted inside the
        // box and the group nesting stays balanced.
        Spacers.open(composer, BoxLayoutPolicy.TOP_START, modifier);
        content.invoke(composer, 0);
        // Closing here, after the content, is what ends the box; moving it before the content call
        // would put the content outside the box.
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }
}
