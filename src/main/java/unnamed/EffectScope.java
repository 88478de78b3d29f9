package unnamed;

/** Scope an effect runs in. */
public final class EffectScope {
}
