/*
 * Wraps one piece of text so it can be appended to a description; toString gives it back
 * unchanged.
 */
package unnamed;

/**
 * One field of a value's description; PropertySetter's last kind appends the fields to a builder
 * with ", " between them.
 */
public final class FieldPart {
    public final String text;

    public FieldPart(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
