package unnamed;

/** Marker parameter that keeps a synthetic constructor apart from the others. */
public final class ConstructorMarker {
}
