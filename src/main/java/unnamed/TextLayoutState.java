/*
 * Keeps the field's last measured layout for readers such as current().
 */
package unnamed;

/**
 * The text layout of a text field as it was last measured; null before.
 */
public final class TextLayoutState {
    public Object layout;

    public Object current() {
        return layout;
    }
}
