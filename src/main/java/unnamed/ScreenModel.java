/*
 * An immutable wrapper around one screen's ComposableLambda.
 */
package unnamed;

/**
 * A screen as a model: the content ContentScreens.render composes for it.
 */
public final class ScreenModel {
    public final ComposableLambda content;

    public ScreenModel(ComposableLambda content) {
        this.content = content;
    }
}
