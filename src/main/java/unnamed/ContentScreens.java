/*
 * Runs a model's content inside a restart group; null content leaves the group empty, and the
 * returned scope gets no restart block.
 */
package unnamed;

/**
 * Composes screen models.
 */
public final class ContentScreens {
    /**
     * Composes model's content in a group of its own.
     */
    public static void render(ScreenModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1288403125);
        if (model.content != null) {
            model.content.invoke(composer, 0);
        }
        composer.endRestartGroup();
    }
}
