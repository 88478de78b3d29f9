/*
 * Records trips through the phone with simulated fixes and checks the list shown under Trips. With
 * no location granted the list is empty. After two recordings it shows both trips, newest first,
 * and still lists them once the activity is destroyed and started again.
 */
package com.fenvatix.gps;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * The trip history through the phone: empty, then the recorded trips newest first, kept over a
 * restart.
 */
@RunWith(RobolectricTestRunner.class)
public class TripHistoryTest {
    private final Phone phone = new Phone(new PrintStream(new ByteArrayOutputStream()), null);

    /**
     * Sends two fixes 0.001° of latitude apart with a second between them, then waits the given
     * seconds before Stop. The trip time is one second more than seconds, so record(48.85, 4)
     * shows 00:00:05 and record(48.86, 9) shows 00:00:10.
     */
    private void record(double latitude, int seconds) throws Exception {
        phone.command("tap Start");
        phone.command("gps " + latitude + " 2.3522 35 10 5");
        phone.command("wait 1000");
        phone.command("gps " + (latitude + 0.001) + " 2.3522 35 10 5");
        phone.command("wait " + seconds * 1000);
        phone.command("tap Stop");
    }

    @Test
    public void showsNoTripsWhenEmpty() throws Exception {
        phone.start();
        phone.command("tap Later");
        phone.command("tap Trips");
        assertNotNull(phone.find("No trips yet"));
    }

    @Test
    public void listsTripsNewestFirstAndKeepsThemOverARestart() throws Exception {
        shadowOf(phone.application()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        phone.start();
        record(48.85, 4);
        record(48.86, 9);
        phone.command("tap Trips");
        Phone.ScreenText newer = phone.find("00:00:10");
        Phone.ScreenText older = phone.find("00:00:05");
        // A smaller y is higher on screen, so the newer trip is listed above the older one.
        assertTrue(newer.y < older.y);
        phone.controller.pause().stop().destroy();
        phone.start();
        phone.command("wait 1000");
        phone.command("tap Trips");
        assertNotNull(phone.find("00:00:10"));
        assertNotNull(phone.find("00:00:05"));
    }
}
