/*
 * Semantics callback that, on each call, reads the provider's current offset and records a
 * selection entry. The entry holds start or end handle, left or right anchor, and whether the
 * offset is specified.
 */
package unnamed;

public final class SelectionHandleModifier implements TextCallback {

    public final OffsetProvider field_c;
    public final boolean field_a;
    public final boolean field_b;

    public SelectionHandleModifier(OffsetProvider offsetProvider, boolean isStartHandle, boolean isLeftAnchor) {
        this.field_c = offsetProvider;
        this.field_a = isStartHandle;
        this.field_b = isLeftAnchor;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsScope semanticsScope = (SemanticsScope) obj;
        // The offset is read on every invocation rather than at construction, so semantics follow
        // the provider's current value.
        long offset = this.field_c.getOffset();
        // the last argument tells whether the offset is a specified one
        semanticsScope.set(SemanticsKeys.SELECTION,
                new SelectionInfo(field_a ? HandleKind.SelectionStart : HandleKind.SelectionEnd, offset, field_b ? HandleAnchor.Left : HandleAnchor.Right,
                (0x7fffffff7fffffffL & offset) != 9205357640488583168L));
        return UnitValue.INSTANCE;
    }
}
