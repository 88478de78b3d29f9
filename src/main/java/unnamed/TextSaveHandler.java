/*
 * Callback a text dialog calls on save: it passes the text on, trimmed only for kind 1, then hides
 * the dialog. For example, kind 1 with "  Home " sends "Home".
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The save of a text dialog: onSaved is told the text (kind 1, a new name, without the spaces
 * around it; kind 2, notes, as typed) and the dialog's shown state is cleared.
 */
public final class TextSaveHandler implements TextCallback {
    public final TextCallback onSaved;
    public final MutableState shown;
    public final int kind;

    public TextSaveHandler(TextCallback onSaved, MutableState shown, int kind) {
        this.onSaved = onSaved;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        String value = (String) text;
        onSaved.invoke(kind == 1 ? value.trim() : value);
        // Hidden only after onSaved returns, so the dialog stays shown if onSaved throws.
        shown.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
