/*
 * Three units in declaration order, KMH, MPH and KNOTS, each with its short display label.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The units speeds are shown in; km/h values are multiplied by 0.621371 for mph and 0.5399568
 * for knots.
 */
public enum SpeedUnit {
    KMH("km/h"),
    MPH("mph"),
    KNOTS("kn");

    /**
     * A fixed-size list built from values(), so its order matches the declaration.
     */
    public static final List<SpeedUnit> ALL = Arrays.asList(values());
    public final String label;

    SpeedUnit(String label) {
        this.label = label;
    }
}
