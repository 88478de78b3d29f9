package unnamed;

/**
 * A resolved typeface that does not change: its value f (an android.graphics.Typeface).
 */
public final class sc3 {
    public final Object f;

    public sc3(Object f) {
        this.f = f;
    }
}
