/*
 * Gives BoundingBox's serializer, the single shared instance.
 */
package unnamed;

/**
 * BoundingBox's companion: its serializer.
 */
public final class BoundingBoxCompanion {
    public Serializer serializer() {
        return BoundingBoxSerializer.INSTANCE;
    }
}
