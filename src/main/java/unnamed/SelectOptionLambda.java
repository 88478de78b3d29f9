/*
 * A click handler that stores one chosen settings option both in the live SettingsState and in
 * SharedPreferences; kind picks which setting.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Selects an option of the settings: kind 3 the speed unit, 4 the theme, 5 the language, which
 * is applied to the app at once.
 */
public final class SelectOptionLambda implements OnClickLambda {
    public final int kind;
    public final SettingsState state;
    public final Enum<?> option;

    public SelectOptionLambda(int kind, SettingsState state, Enum<?> option) {
        this.kind = kind;
        this.state = state;
        this.option = option;
    }

    @Override
    public Object invoke() {
        SharedPreferences.Editor editor = state.preferences.edit();
        switch (kind) {
            case 3:
                state.unit.setValue(option);
                // Stored as the enum's ordinal, so reordering the enum's constants changes what
                // saved values mean.
                editor.putInt("speed_unit", option.ordinal());
                break;
            case 4:
                state.theme.setValue(option);
                editor.putInt("theme", option.ordinal());
                break;
            // Any kind other than 3 or 4 is treated as a language, so option must then be a
            // LanguageOption or the cast fails.
            default: {
                String tag = ((LanguageOption) option).tag;
                state.language.setValue(option);
                editor.putString("language", tag);
                // A null tag is saved as a null string and applied as the empty locale list.
                LocaleManager.setApplicationLocales(tag == null ? AppLocales.EMPTY : AppLocales.forLanguageTags(tag));
                break;
            }
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        return UnitValue.INSTANCE;
    }
}
