package unnamed;

/**
 * A resolved typeface that does not change: its value f (an android.graphics.Typeface).
 */
public final class ImmutableTypeface {
    public final Object f;

    public ImmutableTypeface(Object f) {
        this.f = f;
    }
}
