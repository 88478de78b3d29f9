/*
 * A single callback class that serves twelve settings, with the setting chosen by an index fixed
 * at construction. Each call unboxes the new value and writes it to the matching state holder in
 * SettingsState. It then stores the value under that setting's own SharedPreferences key with
 * apply(), so the in-memory state changes at once and the disk write is queued without blocking.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SettingsPersister
    implements TextCallback {

    /**
     * Indexes 0 to 10 have their own cases. Any other value, including a negative one, reaches the
     * default branch and writes speed_notification_enabled.
     */
    public final int index;
    public final SettingsState settings;

    public SettingsPersister(SettingsState settings, int i) {
        this.index = i;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        SettingsState settings = this.settings;
        switch (this.index) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Each case keeps the same order: set the state holder, then persist. A reader of
                // the state may therefore see the new value before apply() has reached disk.
                settings.speedLimitEnabled.setValue(Boolean.valueOf(booleanValue));
                SharedPreferences sharedPreferences = settings.preferences;
                // These getClass() calls act only as null checks. A null preferences object or
                // editor throws NullPointerException here, before any key is written.
                sharedPreferences.getClass();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.getClass();
                editor.putBoolean("speed_limit_enabled", booleanValue);
                editor.apply();
                return unitValue;
            case 1:
                float floatValue = ((Float) obj).floatValue();
                // The speed limit is stored exactly as received, with no range clamp, unlike the
                // route width in case 4.
                settings.speedLimitValue.setFloatValue(floatValue);
                SharedPreferences sharedPreferences2 = settings.preferences;
                sharedPreferences2.getClass();
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                editor2.getClass();
                editor2.putFloat("speed_limit_value", floatValue);
                editor2.apply();
                return unitValue;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                settings.speedAlertAudio.setValue(Boolean.valueOf(booleanValue2));
                SharedPreferences sharedPreferences3 = settings.preferences;
                sharedPreferences3.getClass();
                SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                editor3.getClass();
                editor3.putBoolean("speed_alert_audio", booleanValue2);
                editor3.apply();
                return unitValue;
            case 3:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                settings.speedAlertVibration.setValue(Boolean.valueOf(booleanValue3));
                SharedPreferences sharedPreferences4 = settings.preferences;
                sharedPreferences4.getClass();
                SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                editor4.getClass();
                editor4.putBoolean("speed_alert_vibration", booleanValue3);
                editor4.apply();
                return unitValue;
            case 4:
                // The cast truncates toward zero and coerceIn then clamps the result to 1..10. So
                // 3.7f becomes 3, 0.4f becomes 0 and then 1, and 12.0f becomes 10.
                int width = (int) ((Float) obj).floatValue();
                int coerced = RangeUtils.coerceIn(width, 1, 10);
                IntStateHolder widthState = settings.routeLineWidth;
                widthState.setIntValue(coerced);
                SharedPreferences sharedPreferences5 = settings.preferences;
                sharedPreferences5.getClass();
                SharedPreferences.Editor editor5 = sharedPreferences5.edit();
                editor5.getClass();
                // The value written is read back from the holder instead of reusing the coerced
                // local, so the stored number is whatever the holder reports after the set.
                editor5.putInt("route_line_width", widthState.getIntValue());
                editor5.apply();
                return unitValue;
            case 5:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                settings.screenAlwaysOn.setValue(Boolean.valueOf(booleanValue4));
                SharedPreferences sharedPreferences6 = settings.preferences;
                sharedPreferences6.getClass();
                SharedPreferences.Editor editor6 = sharedPreferences6.edit();
                editor6.getClass();
                editor6.putBoolean("screen_always_on", booleanValue4);
                editor6.apply();
                return unitValue;
            case 6:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                settings.fullScreenLandscape.setValue(Boolean.valueOf(booleanValue5));
                SharedPreferences sharedPreferences7 = settings.preferences;
                sharedPreferences7.getClass();
                SharedPreferences.Editor editor7 = sharedPreferences7.edit();
                editor7.getClass();
                editor7.putBoolean("full_screen_landscape", booleanValue5);
                editor7.apply();
                return unitValue;
            case 7:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                settings.saveHistoryEnabled.setValue(Boolean.valueOf(booleanValue6));
                SharedPreferences sharedPreferences8 = settings.preferences;
                sharedPreferences8.getClass();
                SharedPreferences.Editor editor8 = sharedPreferences8.edit();
                editor8.getClass();
                editor8.putBoolean("save_history_enabled", booleanValue6);
                editor8.apply();
                return unitValue;
            case 8:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                settings.autoPauseEnabled.setValue(Boolean.valueOf(booleanValue7));
                SharedPreferences sharedPreferences9 = settings.preferences;
                sharedPreferences9.getClass();
                SharedPreferences.Editor editor9 = sharedPreferences9.edit();
                editor9.getClass();
                editor9.putBoolean("auto_pause_enabled", booleanValue7);
                editor9.apply();
                return unitValue;
            case 9:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                settings.gpsPrecisionFilter.setValue(Boolean.valueOf(booleanValue8));
                SharedPreferences sharedPreferences10 = settings.preferences;
                sharedPreferences10.getClass();
                SharedPreferences.Editor editor10 = sharedPreferences10.edit();
                editor10.getClass();
                editor10.putBoolean("gps_precision_filter", booleanValue8);
                editor10.apply();
                return unitValue;
            case 10:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                settings.gpsLossAlert.setValue(Boolean.valueOf(booleanValue9));
                SharedPreferences sharedPreferences11 = settings.preferences;
                sharedPreferences11.getClass();
                SharedPreferences.Editor editor11 = sharedPreferences11.edit();
                editor11.getClass();
                editor11.putBoolean("gps_loss_alert", booleanValue9);
                editor11.apply();
                return unitValue;
            default:
                // Reached for index 11 and for every index not listed above.
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                settings.speedNotificationEnabled.setValue(Boolean.valueOf(booleanValue10));
                SharedPreferences sharedPreferences12 = settings.preferences;
                sharedPreferences12.getClass();
                SharedPreferences.Editor editor12 = sharedPreferences12.edit();
                editor12.getClass();
                editor12.putBoolean("speed_notification_enabled", booleanValue10);
                editor12.apply();
                return unitValue;
        }
    }
}
