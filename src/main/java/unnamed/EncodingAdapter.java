/*
 * Offers one shared instance through INSTANCE; the class declares no fields or methods of its own.
 */
package unnamed;

/**
 * The object encoder of EncodingModel in TypeAdapterRegistry.
 */
public final class EncodingAdapter {
    public static final EncodingAdapter INSTANCE = new EncodingAdapter();
}
