/*
 * Drives the main tracking screen through a `Phone` and checks four things: what the screen shows,
 * what `Phone` printed about the app's actions outside its window, the shared `TrackState` fields,
 * and the trips stored in `TripDatabase`. Each test starts the app, sends text commands in order,
 * and asserts only after the commands that should have produced the effect.
 */
package com.fenvatix.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvatix.gps.db.TripDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;


import unnamed.TrackState;

/**
 * The live tracking screen through the phone: the permission prompt, start and stop, the figures,
 * the GPS-off dialog, and the way to the settings and back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    /**
     * No storage folder is given, so nothing carries over between starts; the autoflushing stream
     * puts every report line into `bytes` at once, ready for the log checks.
     */
    private final Phone phone = new Phone(new PrintStream(bytes, true), null);

    @Test
    public void allowAsksForLocationAndLaterDoesNot() throws Exception {
        phone.start();
        // Before any answer, the app's own prompt offers both choices.
        assertNotNull(phone.find("Later"));
        phone.command("tap Allow");
        // This line is printed by `Phone.answerPermissions`, which answers the system dialog the
        // app opened after Allow; the whole log is the failure message.
        assertTrue(bytes.toString(), bytes.toString().contains("app: asked for android.permission.ACCESS_FINE_LOCATION"));
        // Once the permission is granted, the prompt no longer draws its Allow button.
        assertNull(phone.find("Allow"));
    }

    @Test
    public void startShowsTheFiguresAndStopSavesTheTrip() throws Exception {
        phone.start();
        phone.command("tap Allow");
        phone.command("tap Start");
        assertTrue((Boolean) TrackState.isTracking.state.getValue());
        // The fields are latitude, longitude, altitude, speed in m/s and accuracy, so the second
        // fix sits 0.001° further north, about 111 m away.
        phone.command("gps 48.8566 2.3522 35 10 5");
        phone.command("wait 2000");
        phone.command("gps 48.8576 2.3522 37 12 5");
        phone.command("wait 3000");
        // 12 m/s from the last fix times 3.6 gives 43.2 km/h.
        assertNotNull(phone.find("43.2 km/h"));
        // The 0.001° of latitude between the two fixes is about 111 m, shown rounded as 0.11 km.
        assertNotNull(phone.find("0.11 km"));
        // 2000 ms plus 3000 ms of waiting gives five seconds of recording.
        assertNotNull(phone.find("00:00:05"));
        // The altitude of the latest fix, 37, not the first one's 35.
        assertNotNull(phone.find("37 m"));
        phone.command("tap Stop");
        phone.command("wait 500");
        assertNotNull(phone.find("Start"));
        // Stopping writes exactly one trip, read straight from the database the app uses.
        assertEquals(1, TripDatabase.getInstance(phone.application()).tripDao().getAllTrips().size());
    }

    @Test
    public void gpsOffShowsTheDialogAndStartsNothing() throws Exception {
        phone.start();
        phone.command("tap Allow");
        phone.command("gpsoff");
        phone.command("tap Start");
        assertNotNull(phone.find("GPS is off. Turn it on to record a trip."));
        // With the provider off, tapping Start shows the dialog but leaves tracking false.
        assertEquals(false, TrackState.isTracking.state.getValue());
        phone.command("tap Cancel");
        assertNull(phone.find("GPS is off. Turn it on to record a trip."));
    }

    @Test
    public void settingsAreReachedAndBackReturns() throws Exception {
        phone.start();
        phone.command("tap Later");
        phone.command("tap Settings");
        // A label only the settings screen draws proves the navigation happened.
        assertNotNull(phone.find("Speed unit"));
        phone.command("back");
        assertNotNull(phone.find("Start"));
    }

    @Test
    public void aPinIsDroppedWithItsNameAndABlankNameIsRefused() throws Exception {
        Trips.allowLocation(phone);
        phone.start();
        phone.command("tap Start");
        phone.command("gps 48.8566 2.3522 35 10 5");
        phone.command("wait 1000");
        phone.command("tap Pin");
        // Confirming with the name still blank adds no point to `pathPoints`.
        phone.command("tap Confirm");
        assertEquals(0, TrackState.pathPoints.size());
        Phone.ScreenText name = phone.find("Name");
        // Taps at x 360, 40 px below the bottom edge of the Name label, so that the field under it
        // takes the focus and the typed text reaches it.
        phone.tap(360, name.y + name.height + 40);
        phone.command("type Cafe");
        phone.command("tap Confirm");
        assertEquals(1, TrackState.pathPoints.size());
        phone.command("wait 3000");
        phone.command("tap Stop");
        phone.command("wait 500");
        // The pin saved with the trip keeps the typed title.
        assertEquals("Cafe", TripDatabase.getInstance(phone.application()).tripDao().getAllTrips().get(0).pins.get(0).getTitle());
    }
}
