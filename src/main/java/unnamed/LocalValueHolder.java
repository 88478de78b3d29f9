/*
 * Holds the given content reference unchanged; the field is final.
 */
package unnamed;

/**
 * The value an anchored content provides to what it holds: the content it was made for.
 */
public final class LocalValueHolder {
    public final ProvidableLocal content;

    public LocalValueHolder(ProvidableLocal content) {
        this.content = content;
    }
}
