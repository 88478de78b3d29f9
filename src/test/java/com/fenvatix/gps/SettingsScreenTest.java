/*
 * Drives the settings screen through a Phone whose printed output is thrown away. Each test grants
 * fine location, starts the phone and taps Settings. It then acts by tapping texts, tapping
 * coordinates or dragging, and checks three things: the drawn texts, the activity's window and the
 * "settings" shared preferences. Toggles are hit at a fixed x of 636, level with the middle of
 * their label. The last test destroys the activity through the controller and starts it again to
 * check what was stored.
 */
package com.fenvatix.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowInsets;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings screen, through the phone: its sections, a toggle, the window's screen settings, a
 * slider, the language, and the choices kept over a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * The printed output goes into a byte stream that nothing reads, and the second argument is
     * null in every test here.
     */
    private final Phone phone = new Phone(new PrintStream(new ByteArrayOutputStream()), null);

    /**
     * The file the assertions read the stored choices from: "settings" in private mode on the
     * phone's application.
     */
    private SharedPreferences preferences() {
        return phone.application().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Every test begins here, so each one starts on the settings screen with fine location already
     * granted.
     */
    private void start() throws Exception {
        shadowOf(phone.application()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        phone.start();
        phone.command("tap Settings");
    }

    /**
     * Taps x 636 level with the middle of the label's line, where its switch is expected. A label
     * at y 400 with height 40 is tapped at (636, 420). A label not on screen makes find give null,
     * and text.y then throws.
     */
    private void tapBeside(String label) throws Exception {
        Phone.ScreenText text = phone.find(label);
        phone.tap(636, text.y + text.height / 2);
    }

    @Test
    public void sectionsAreDrawn() throws Exception {
        start();
        List<String> texts = new ArrayList<>();
        for (Phone.ScreenText text : phone.draw(null)) {
            texts.add(text.text);
        }
        // Each section title must be among the drawn texts; the whole list is the failure message.
        for (String title : new String[]{"Settings", "Language", "Appearance", "Accent colour", "Speed unit", "Speed limit"}) {
            assertTrue(texts.toString(), texts.contains(title));
        }
    }

    @Test
    public void toggleFlipsAndShowsTheLimit() throws Exception {
        start();
        tapBeside("Enable alert");
        assertTrue(preferences().getBoolean("speed_limit_enabled", false));
        // The limit line is drawn only while the alert is on, so after the second tap the test
        // expects find to give null.
        assertNotNull(phone.find("Limit: 90 km/h"));
        tapBeside("Enable alert");
        assertEquals(null, phone.find("Limit: 90 km/h"));
    }

    /**
     * True while the insets controller still requests any system bar visible; hiding the bars for
     * full screen clears these bits.
     */
    private boolean barsShown() {
        return (phone.activity.getWindow().getInsetsController().getRequestedVisibleTypes() & WindowInsets.Type.systemBars()) != 0;
    }

    @Test
    public void keepScreenOnAndFullScreenInLandscapeActOnTheWindow() throws Exception {
        start();
        // The first tap sets the window's FLAG_KEEP_SCREEN_ON bit and the second clears it again.
        tapBeside("Keep screen on");
        assertTrue((phone.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        tapBeside("Keep screen on");
        assertEquals(0, phone.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // With full screen off, the bars stay after a rotation. Once the option is on, they go
        // after one rotation and come back after the next.
        phone.command("rotate");
        assertTrue(barsShown());
        phone.command("rotate");
        tapBeside("Full screen in landscape");
        assertTrue(barsShown());
        phone.command("rotate");
        assertFalse(barsShown());
        phone.command("rotate");
        assertTrue(barsShown());
    }

    @Test
    public void sliderSetsRouteLineWidth() throws Exception {
        start();
        // The upward drag scrolls the slider into view. The tap 40 px below the label's bottom
        // edge, at x 680, moves the width from 5 to 10, and 10 is also stored under
        // route_line_width.
        phone.drag(360, 1200, 360, 400);
        Phone.ScreenText label = phone.find("Route line width: 5");
        phone.tap(680, label.y + label.height + 40);
        assertNotNull(phone.find("Route line width: 10"));
        assertEquals(10, preferences().getInt("route_line_width", 0));
    }

    @Test
    public void frenchSwitchesTheTexts() throws Exception {
        start();
        phone.command("tap Français");
        assertNotNull(phone.find("Paramètres"));
        assertEquals("fr", preferences().getString("language", null));
        // The tracking screen's three buttons sit side by side, each label whole.
        phone.command("back");
        Phone.ScreenText trips = phone.find("Trajets");
        Phone.ScreenText worldMap = phone.find("Carte du");
        Phone.ScreenText settings = phone.find("Paramètres");
        assertEquals("Paramètres", settings.text);
        // Each label's right edge lies left of the next label's x, so the three do not overlap;
        // the settings label must also read exactly Paramètres.
        assertTrue(trips.x + trips.width < worldMap.x && worldMap.x + worldMap.width < settings.x);
    }

    @Test
    public void choicesSurviveARestart() throws Exception {
        start();
        phone.command("tap mph");
        tapBeside("Enable alert");
        // The activity is torn down and start() launches it anew, so the mph unit and the enabled
        // alert must come back from storage; the limit then reads 55 mph, not 90 km/h.
        phone.controller.pause().stop().destroy();
        start();
        assertNotNull(phone.find("Limit: 55 mph"));
    }
}
