package unnamed;

/**
 * What a SwitchFunction made with it belongs to; the function keeps nothing of it and is always
 * kind 22.
 */
public final class SwitchSource {
}
