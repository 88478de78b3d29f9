/*
 * Loads every setting from one SharedPreferences file into Compose snapshot state at construction
 * time, each key with a default that is used when the key is absent. Enum settings are stored as
 * ordinals and the language as a tag. Booleans go through flag and other values through state,
 * both with structural equality, so writing a value equal to the current one does not notify
 * readers. preferences is kept so changes can be written back to the same file.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The app's settings, read from one preferences file into snapshot state; SettingsPersister,
 * SelectOptionLambda and IndexedSelectLambda write them back.
 */
public final class SettingsState {
    public final SharedPreferences preferences;
    /**
     * The LanguageOption, stored as its tag under "language".
     */
    public final MutableState language;
    public final MutableState theme;
    public final MutableState unit;
    /**
     * The position of the accent colour in AccentPalette.colors.
     */
    public final IntStateHolder accentColor;
    public final MutableState speedLimitEnabled;
    /**
     * The speed limit in km/h.
     */
    public final MutableFloatState speedLimitValue;
    public final MutableState speedAlertAudio;
    public final MutableState speedAlertVibration;
    public final IntStateHolder routeLineWidth;
    public final MutableState screenAlwaysOn;
    public final MutableState fullScreenLandscape;
    public final MutableState saveHistoryEnabled;
    public final MutableState autoPauseEnabled;
    public final MutableState gpsPrecisionFilter;
    public final MutableState gpsLossAlert;
    public final MutableState speedNotificationEnabled;

    public SettingsState(SharedPreferences preferences) {
        this.preferences = preferences;
        this.language = state(LanguageOption.forTag(preferences.getString("language", null)));
        // The stored int indexes values() directly, so a saved ordinal must stay inside the enum's
        // range. When nothing is stored, SYSTEM's ordinal is the default.
        this.theme = state(ThemeOption.values()[preferences.getInt("theme", ThemeOption.SYSTEM.ordinal())]);
        // The default of 0 selects the first SpeedUnit declared.
        this.unit = state(SpeedUnit.values()[preferences.getInt("speed_unit", 0)]);
        // An index into the palette; the default 0 is the first colour.
        this.accentColor = new IntStateHolder(preferences.getInt("accent_color", 0));
        this.speedLimitEnabled = flag("speed_limit_enabled", false);
        // Read as a float; 90 is used when no value is stored.
        this.speedLimitValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(preferences.getFloat("speed_limit_value", 90));
        this.speedAlertAudio = flag("speed_alert_audio", true);
        this.speedAlertVibration = flag("speed_alert_vibration", true);
        // The line width defaults to 5 when unset.
        this.routeLineWidth = new IntStateHolder(preferences.getInt("route_line_width", 5));
        this.screenAlwaysOn = flag("screen_always_on", false);
        this.fullScreenLandscape = flag("full_screen_landscape", false);
        this.saveHistoryEnabled = flag("save_history_enabled", true);
        this.autoPauseEnabled = flag("auto_pause_enabled", false);
        this.gpsPrecisionFilter = flag("gps_precision_filter", true);
        this.gpsLossAlert = flag("gps_loss_alert", false);
        this.speedNotificationEnabled = flag("speed_notification_enabled", true);
    }

    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private MutableState flag(String key, boolean defaultValue) {
        return state(preferences.getBoolean(key, defaultValue));
    }

    /**
     * Casts the raw state value. The constructor only ever stores a SpeedUnit here, and other
     * writers must keep that type or this cast fails.
     */
    public SpeedUnit speedUnit() {
        return (SpeedUnit) unit.getValue();
    }
}
