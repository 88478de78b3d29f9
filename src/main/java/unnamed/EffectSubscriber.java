package unnamed;

/** Subscriber of an effect; its dispose action (kind 12) holds it. */
public final class EffectSubscriber {
}
