/*
 * Immutable wrapper around one resolved typeface object.
 */
package unnamed;

/**
 * A resolved typeface that does not change: its value (an android.graphics.Typeface).
 */
public final class ImmutableTypeface {
    public final Object value;

    public ImmutableTypeface(Object value) {
        this.value = value;
    }
}
