/*
 * Before each test, a six-fix trip is recorded through the Trips helper, the list is opened under
 * Trips, and the trip is opened by tapping the text that begins 00:00:. The tests then use the
 * trip's menu, its notes field and back navigation. They check both the screen and the rows
 * TripDatabase's DAO returns.
 */
package com.fenvatix.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.fenvatix.gps.db.TripDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * A trip's detail through the phone: its figures, rename, notes, delete.
 */
@RunWith(RobolectricTestRunner.class)
public class TripDetailTest {
    private final Phone phone = new Phone(new PrintStream(new ByteArrayOutputStream()), null);

    @Before
    public void recordAndOpen() throws Exception {
        Trips.allowLocation(phone);
        phone.start();
        Trips.record(phone, Trips.SIX_FIXES);
        phone.command("tap Trips");
        phone.command("tap 00:00:");
    }

    private void menu(String item) throws Exception {
        // Opens the menu by tapping the point (640, 56), then taps the named item's text.
        phone.command("tap 640,56");
        phone.command("tap " + item);
    }

    @Test
    public void showsTheTripsFiguresAndBackReturns() throws Exception {
        // The figures of Trips.SIX_FIXES. Latitude rises 0.005° at a fixed longitude, about 0.005
        // × 111.2 ≈ 0.556 km, shown as 0.56 km; 55 m is the highest of its altitudes, 30 to 55.
        assertNotNull(phone.find("0.56 km"));
        assertNotNull(phone.find("Maximum"));
        assertNotNull(phone.find("55 m"));
        phone.command("back");
        assertNotNull(phone.find("00:00:"));
    }

    @Test
    public void renameIsShownAndKeptOverARestart() throws Exception {
        menu("Rename");
        phone.command("type Morning ride");
        phone.command("tap Save");
        // The wait gives the save time to finish before the screen is read.
        phone.command("wait 500");
        assertNotNull(phone.find("Morning ride"));
        // The activity is destroyed and started again, so the new name can only come from the
        // database.
        phone.controller.pause().stop().destroy();
        phone.start();
        phone.command("wait 1000");
        phone.command("tap Trips");
        assertNotNull(phone.find("Morning ride"));
    }

    @Test
    public void notesAreSaved() throws Exception {
        phone.command("tap Tap to add notes");
        phone.command("type Sunny and calm");
        phone.command("tap Save");
        phone.command("wait 500");
        assertNotNull(phone.find("Sunny and calm"));
        // Only one trip was recorded, so get(0) is that trip and its notes must hold the typed
        // text.
        assertEquals("Sunny and calm", TripDatabase.getInstance(phone.application()).tripDao().getAllTrips().get(0).trip.getNotes());
    }

    @Test
    public void deleteAsksFirstAndRemovesTheTrip() throws Exception {
        menu("Delete");
        // Cancelling the question leaves the one trip in the database.
        phone.command("tap Cancel");
        assertEquals(1, TripDatabase.getInstance(phone.application()).tripDao().getAllTrips().size());
        menu("Delete");
        phone.command("tap Delete");
        phone.command("wait 500");
        assertNotNull(phone.find("No trips yet"));
        assertEquals(0, TripDatabase.getInstance(phone.application()).tripDao().getAllTrips().size());
        // The detail is gone as well as the row: its distance text is no longer drawn.
        assertNull(phone.find("0.56 km"));
    }
}
