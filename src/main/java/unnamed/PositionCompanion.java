/*
 * serializer() returns the one shared PositionSerializer.INSTANCE and never builds a new one.
 */
package unnamed;

/**
 * Position's companion: its serializer.
 */
public final class PositionCompanion {
    public Serializer serializer() {
        return PositionSerializer.INSTANCE;
    }
}
