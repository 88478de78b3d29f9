package unnamed;

import android.content.SharedPreferences;

/**
 * The app's settings, read from and written to one preferences file.
 */
public final class SettingsState {
    public final SharedPreferences preferences;
    /**
     * Language tags, or null to follow the system.
     */
    public String language;

    public SettingsState(SharedPreferences preferences) {
        this.preferences = preferences;
        this.language = preferences.getString("language", null);
    }
}
