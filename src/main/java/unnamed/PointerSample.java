package unnamed;

/** One pointer position sample. */
public final class PointerSample {
}
