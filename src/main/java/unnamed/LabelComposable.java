/*
 * A click handler that draws a button label as title-weight text. Kinds 0 and 1 ignore label and
 * show the close string resource in the accent colour read from ColorKeys.colors. Every other kind
 * shows label in ColorValues.CONTENT_ON_ACCENT.
 */
package unnamed;

import com.fenvatix.gps.R;

/**
 * A button's label, with its scope, composer and changed flags: kinds 0 and 1 the "close" of the
 * altitude and speed chart dialogs, in the accent; kind 2 the label text, on the accent.
 */
public final class LabelComposable implements ClickHandler {
    public final String label;
    public final int kind;

    public LabelComposable(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object obj, Object changed) {
        // The second argument is the composer; the text calls and the colour lookup all run
        // through it.
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
            case 1: {
                long accent = ((ExtendedColors) composer.consume(ColorKeys.colors)).accent;
                Texts.text(StringResources.stringResource(R.string.close, composer), null, accent, 0L, TextWeights.title, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
                break;
            }
            default:
                Texts.text(label, null, ColorValues.CONTENT_ON_ACCENT, 0L, TextWeights.title, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
                break;
        }
        // Always returns the Unit value, whatever the kind.
        return UnitValue.INSTANCE;
    }
}
