package unnamed;

/** Owner of an effect; its dispose action (kind 10) holds it. */
public final class EffectOwner {
}
