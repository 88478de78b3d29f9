package unnamed;

/**
 * Edge to edge below SDK 26: the base behaviour.
 */
public final class EdgeControllerLegacy extends EdgeController {
}
