/*
 * Lets the trip tests grant fine location and record a trip as a user would, tapping Start and
 * Stop around simulated fixes.
 */
package com.fenvatix.gps;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

/**
 * Test helper: records trips through the phone, as a user does.
 */
final class Trips {
    static void allowLocation(Phone phone) {
        shadowOf(phone.application()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Records a trip of the given fixes (latitude, altitude, speed m/s each), one a second.
     */
    static void record(Phone phone, double[][] fixes) throws Exception {
        phone.command("tap Start");
        for (double[] fix : fixes) {
            // Each fix is sent as its latitude, the fixed longitude 2.3522, its altitude, its
            // speed and 5, with a second between fixes.
            phone.command("gps " + fix[0] + " 2.3522 " + fix[1] + " " + fix[2] + " 5");
            phone.command("wait 1000");
        }
        // Three more seconds run before Stop and half a second after it, so SIX_FIXES gives 6 + 3
        // = 9 seconds of waits before the trip ends.
        phone.command("wait 3000");
        phone.command("tap Stop");
        phone.command("wait 500");
    }

    /**
     * Latitude rises 0.001° per fix, 0.005° in all; altitude peaks at 55 and speed at 12 m/s.
     */
    static final double[][] SIX_FIXES = {{48.850, 30, 5}, {48.851, 40, 8}, {48.852, 55, 12}, {48.853, 50, 10}, {48.854, 45, 6}, {48.855, 35, 4}};
}
