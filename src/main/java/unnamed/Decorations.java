/*
 * Decorated passes nothing from style, state or changed onward, and always invokes content with a
 * changed mask of zero.
 */
package unnamed;

/**
 * The library decoration composable: it shows its content.
 */
public final class Decorations {
    public static void Decorated(DecorationStyle style, DecorationState state, ProvidableLocal content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
