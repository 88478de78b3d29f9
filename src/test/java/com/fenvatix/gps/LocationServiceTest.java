/*
 * Robolectric tests of LocationService: each grants fine location and writes settings before
 * phone.start, then sends start or stop intents or taps notification actions. Fixes come from gps
 * commands, and the results are read from TrackState, from the notification with id 1 and from the
 * saved trips. The phone's log goes to bytes, where sound and vibration are checked as printed
 * lines.
 */
package com.fenvatix.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fenvatix.gps.db.TripDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import unnamed.TrackState;
import unnamed.TripWithDetails;

/**
 * Recording through the location service: started the way the main screen starts it, fed fixes by
 * the phone, controlled from its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final Phone phone = new Phone(new PrintStream(bytes, true), null);

    @Before
    public void grantLocation() {
        // Granted before every test, so the service can take fixes without a permission prompt.
        shadowOf(phone.application()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private SharedPreferences.Editor settings() {
        // Edits the app's settings preferences; each test commits them before start so the service
        // reads them.
        return phone.application().getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
    }

    private void send(String action) {
        // Starts the service with an action, as a notification tap would, then idles so the action
        // is handled before any assertion.
        phone.application().startService(new Intent(phone.application(), LocationService.class).setAction(action));
        phone.idle();
    }

    private Notification notification() {
        NotificationManager manager = (NotificationManager) phone.application().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts its notification under id 1.
        return shadowOf(manager).getNotification(1);
    }

    private List<TripWithDetails> savedTrips() {
        return TripDatabase.getInstance(phone.application()).tripDao().getAllTrips();
    }

    @Test
    public void recordsFixesAndSavesTheTripOnStop() throws Exception {
        phone.start();
        send("ACTION_START");
        // The fourth number is the speed in m/s: the notification test turns 10 into 22 mph.
        phone.command("gps 48.8566 2.3522 35 10 5");
        phone.waitFor(2000);
        phone.command("gps 48.8576 2.3522 37 12 5");
        phone.waitFor(3000);
        // 0.001 degrees of latitude is about 111 m, checked to within 2 m.
        assertEquals(111, ((Number) TrackState.elapsedMeters.state.getValue()).floatValue(), 2);
        // Five seconds of waits give at least 4 s of recorded duration.
        assertTrue(((Number) TrackState.durationSec.state.getValue()).intValue() >= 4);
        phone.command("notify STOP");
        phone.idle();
        assertFalse((Boolean) TrackState.isTracking.state.getValue());
        List<TripWithDetails> trips = savedTrips();
        assertEquals(1, trips.size());
        // Both fixes are saved as points.
        assertEquals(2, trips.get(0).points.size());
        assertEquals(111, trips.get(0).trip.getDistanceMeters(), 2);
    }

    @Test
    public void tripShorterThanThreeSecondsIsNotKept() throws Exception {
        phone.start();
        send("ACTION_START");
        phone.command("gps 48.8566 2.3522 35 10 5");
        // Stopped with no time passed, so the trip is under the three-second minimum.
        send("ACTION_STOP");
        assertTrue(savedTrips().isEmpty());
    }

    @Test
    public void notificationShowsTheFiguresAndPauses() throws Exception {
        // speed_unit 1 selects miles, as the mph and mi texts show.
        settings().putInt("speed_unit", 1).commit();
        phone.start();
        send("ACTION_START");
        phone.command("gps 48.8566 2.3522 35 10 5");
        Notification shown = notification();
        // 10 m/s is 22.4 mph, shown as 22.
        assertEquals("Vitesse : 22 mph", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // A single fix covers no distance, shown as 0.00 mi.
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith(" · 0.00 mi"));
        // The actions come in this order: pause or resume first, stop second.
        assertEquals("PAUSE", shown.actions[0].title.toString());
        assertEquals("STOP", shown.actions[1].title.toString());
        phone.command("notify PAUSE");
        phone.idle();
        assertTrue((Boolean) TrackState.isPaused.state.getValue());
        // While paused, the first action offers RESUME.
        assertEquals("RESUME", notification().actions[0].title.toString());
    }

    @Test
    public void withoutTheSpeedNotificationTheServiceStillRunsInTheForegroundSilently() throws Exception {
        settings().putBoolean("speed_notification_enabled", false).commit();
        phone.start();
        send("ACTION_START");
        phone.command("gps 48.8566 2.3522 35 10 5");
        Notification shown = notification();
        // With the speed notification off, the foreground notification is posted on the silent
        // channel.
        assertEquals("gps_tracking_channel_silent", shown.getChannelId());
        // The default unit is km/h, and the title reads 0 in this mode.
        assertEquals("Vitesse : 0 km/h", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    private void standStill() throws Exception {
        // Twelve still fixes, one second apart, are enough for auto-pause to set isPaused.
        for (int i = 0; i < 12; i++) {
            phone.command("gps 48.8566 2.3522 35 0 5");
            phone.waitFor(1000);
        }
        assertTrue((Boolean) TrackState.isPaused.state.getValue());
    }

    @Test
    public void autoPausesWhenStillAndResumesWhenMoving() throws Exception {
        settings().putBoolean("auto_pause_enabled", true).commit();
        phone.start();
        send("ACTION_START");
        standStill();
        phone.command("wait 1000");
        // A fix that has moved, with speed 5, lifts the automatic pause.
        phone.command("gps 48.8570 2.3522 35 5 5");
        assertFalse((Boolean) TrackState.isPaused.state.getValue());
        // Resumed by hand, a later pause by hand is not lifted by moving.
        standStill();
        phone.command("notify RESUME");
        phone.command("notify PAUSE");
        phone.command("gps 48.8570 2.3522 35 5 5");
        // The moving fix left the manual pause in place.
        assertTrue((Boolean) TrackState.isPaused.state.getValue());
    }

    @Test
    public void speedAboveTheLimitSoundsAndVibrates() throws Exception {
        // A limit of 50 in the default km/h unit.
        settings().putBoolean("speed_limit_enabled", true).putFloat("speed_limit_value", 50).commit();
        phone.start();
        send("ACTION_START");
        phone.command("gps 48.8566 2.3522 35 10 5");
        phone.command("wait 1000");
        // 10 m/s is 36 km/h, under 50, so no tone has played.
        assertEquals(0, ShadowToneGenerator.getPlayedTones().size());
        // 20 m/s is 72 km/h, over 50, so a tone and a 200 ms vibration follow.
        phone.command("gps 48.8567 2.3522 35 20 5");
        assertTrue(bytes.toString(), bytes.toString().contains("app: sound, tone"));
        assertTrue(bytes.toString(), bytes.toString().contains("app: vibration for 200 ms"));
    }

    @Test
    public void losingGpsSoundsTheAlertWhereAsked() throws Exception {
        settings().putBoolean("gps_loss_alert", true).commit();
        phone.start();
        send("ACTION_START");
        // Takes away the GPS signal on the simulated phone.
        phone.command("gpsoff");
        assertTrue(bytes.toString(), bytes.toString().contains("app: sound, tone"));
    }
}
