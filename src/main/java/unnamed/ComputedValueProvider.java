/*
 * Produces one of three values from an AnchoredState, chosen by kind. Kind 0 gives the value for
 * the current position, kind 1 the anchor set, and any other kind the anchor set paired with the
 * target value.
 */
package unnamed;

public final class ComputedValueProvider implements Provider {
    public final int kind;
    public final AnchoredState owner;

    public ComputedValueProvider(AnchoredState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        AnchoredState owner = this.owner;
        switch (kind) {
            case 0: {
                // A non-null drag target wins outright, and the offset is consulted only when it
                // is null.
                Object value = owner.dragTarget.getValue();
                if (value == null) {
                    float raw = owner.offset.getFloatValue();
                    androidx.compose.runtime.MutableState valueHolder = owner.currentValue;
                    if (!Float.isNaN(raw)) {
                        float converted = owner.getAnchors().positionOf(valueHolder.getValue());
                        // If the offset differs from the current value's anchor position, the
                        // value anchored at the offset is used, falling back to the current value
                        // when valueAt returns null. A NaN on either side also keeps the current
                        // value.
                        if (!Float.isNaN(converted) && raw != converted) {
                            value = owner.getAnchors().valueAt(raw);
                            if (value == null) {
                                value = valueHolder.getValue();
                            }
                        } else {
                            value = valueHolder.getValue();
                        }
                    } else {
                        value = valueHolder.getValue();
                    }
                }
                return value;
            }
            case 1:
                return owner.getAnchors();
            default: {
                AnchorSet converter = owner.getAnchors();
                Object value = owner.targetValue.getValue();
                return new AnchorsWithValue(converter, value);
            }
        }
    }
}
