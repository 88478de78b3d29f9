/*
 * Holds two shared button contents, built from LabelComposable with kinds 0 and 1.
 */
package unnamed;

/**
 * The contents of the chart dialogs' close buttons.
 */
public final class ClickCallbacks {
    public static final ClickHandler ALTITUDE_BUTTON_CONTENT = new LabelComposable(null, 0);
    public static final ClickHandler SPEED_BUTTON_CONTENT = new LabelComposable(null, 1);
}
