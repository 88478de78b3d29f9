/*
 * Formats distances, speeds and altitudes in the chosen unit, and durations as clock text. The
 * first three use the device locale, so the decimal separator may be a comma.
 */
package unnamed;

import java.util.Locale;

/**
 * Figures in the chosen unit: distances in km, mi or nm, speeds in km/h, mph or kn, altitudes in m,
 * or ft with mph and knots.
 */
public final class Formats {
    public static String formatDistance(float meters, SpeedUnit unit) {
        switch (unit) {
            case MPH:
                // 5000 m gives "3.11 mi".
                return String.format(Locale.getDefault(), "%.2f mi", meters / 1609.34f);
            case KNOTS:
                return String.format(Locale.getDefault(), "%.2f nm", meters / 1852.0f);
            default:
                return String.format(Locale.getDefault(), "%.2f km", meters / 1000.0f);
        }
    }

    public static String formatSpeed(float kmh, SpeedUnit unit) {
        // KMH keeps the value as it is; 100 km/h in MPH gives 62.1 followed by the unit's label.
        float value = unit == SpeedUnit.MPH ? kmh * 0.621371f : unit == SpeedUnit.KNOTS ? kmh / 1.852f : kmh;
        return String.format(Locale.getDefault(), "%.1f %s", value, unit.label);
    }

    public static String formatAltitude(double meters, SpeedUnit unit) {
        // Only KMH gives metres; MPH and KNOTS both give feet, so 100 m reads "328 ft".
        if (unit == SpeedUnit.KMH) {
            return String.format(Locale.getDefault(), "%.0f m", meters);
        }
        return String.format(Locale.getDefault(), "%.0f ft", meters * 3.28084);
    }

    /**
     * Seconds as HH:MM:SS.
     */
    public static String formatDuration(int seconds) {
        // 3725 gives "01:02:05". Hours are not capped, so 360000 gives "100:00:00". Locale.ROOT
        // keeps the digits ASCII in any locale.
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
