/*
 * Holds keyboard settings for a text input: single-line mode, capitalization, auto-correct,
 * keyboard type, IME action and hint locales, with DEFAULT as a shared instance. equals covers all
 * six fields, and toString prints the int codes by name through their format helpers.
 */
package unnamed;

public final class TextImeOptions {
    /**
     * Single-line off, capitalization 0, auto-correct on, keyboard type 1, IME action 1 and
     * LocaleSet.EMPTY for hint locales.
     */
    public static final TextImeOptions DEFAULT = new TextImeOptions(false, 0, true, 1, 1, LocaleSet.EMPTY);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final LocaleSet hintLocales;

    public TextImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleSet hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextImeOptions)) {
            return false;
        }
        TextImeOptions textImeOptions = (TextImeOptions) other;
        // hintLocales is compared with objectsEqual, while hashCode uses only its locales field.
        return this.singleLine == textImeOptions.singleLine && this.capitalization == textImeOptions.capitalization && this.autoCorrect == textImeOptions.autoCorrect && this.keyboardType == textImeOptions.keyboardType && this.imeAction == textImeOptions.imeAction && TrackDetailKt.objectsEqual(this.hintLocales, textImeOptions.hintLocales);
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.singleLine) * 31;
        hash = StringFormatter.mixBoolean(StringTemplate.mixInt(this.capitalization, hash, 31), 31, this.autoCorrect);
        hash = StringTemplate.mixInt(this.keyboardType, hash, 31);
        // 961 is 31 * 31, and the hash of hintLocales' locales is added last.
        hash = StringTemplate.mixInt(this.imeAction, hash, 961);
        return this.hintLocales.locales.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String capitalizationName = CapitalizationFormat.name(this.capitalization);
        String keyboardTypeName = KeyboardTypeFormat.name(this.keyboardType);
        String imeActionName = ImeActionFormat.name(this.imeAction);
        // platformImeOptions is always printed as null; this class has no such field.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + capitalizationName + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + keyboardTypeName + ", imeAction=" + imeActionName + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ")";
    }
}
