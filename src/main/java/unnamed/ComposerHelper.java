/*
 * Adds one empty restart group with key 0 to the slot table at the current place.
 */
package unnamed;

/**
 * The restart body PropertySetter kind 0 composes again: a group with no content of its own.
 */
public final class ComposerHelper {
    public static void initialize(int changed, Composer composer) {
        composer.startRestartGroup(0);
        composer.endRestartGroup();
    }
}
