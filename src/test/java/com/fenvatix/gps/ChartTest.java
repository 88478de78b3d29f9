/*
 * Robolectric UI tests: each records a trip through Trips.record, opens that trip's detail,
 * scrolls down and looks for the chart titles by their text. Six fixes show both charts and their
 * dialog, while two fixes show neither.
 */
package com.fenvatix.gps;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * The speed and altitude charts of a trip's detail, and the chart dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {
    /**
     * Phone output goes to an in-memory buffer that nothing reads.
     */
    private final Phone phone = new Phone(new PrintStream(new ByteArrayOutputStream()), null);

    @Before
    public void start() throws Exception {
        // Location is granted before the app starts.
        Trips.allowLocation(phone);
        phone.start();
    }

    private void open() throws Exception {
        phone.command("tap Trips");
        // Taps the row whose text contains 00:00:, which the recorded trip shows.
        phone.command("tap 00:00:");
        // Gives the detail half a second to load before the drag.
        phone.command("wait 500");
        // An upward drag from y 1200 to 200 scrolls the detail down to the charts.
        phone.command("drag 360,1200 360,200");
    }

    @Test
    public void bothChartsShowForFivePointsOrMore() throws Exception {
        Trips.record(phone, Trips.SIX_FIXES);
        open();
        assertNotNull(phone.find("Speed profile"));
        // A second drag brings the altitude chart into view.
        phone.command("drag 360,1200 360,200");
        assertNotNull(phone.find("Altitude profile"));
    }

    @Test
    public void tappingAChartOpensItsDialogAndCloseDismissesIt() throws Exception {
        Trips.record(phone, Trips.SIX_FIXES);
        open();
        Phone.ScreenText title = phone.find("Speed profile");
        // Taps 200 pixels below the speed title's bottom edge, inside the chart.
        phone.tap(360, title.y + title.height + 200);
        phone.idle();
        // The dialog is found by its axis label.
        assertNotNull(phone.find("VITESSE (km/h)"));
        phone.command("tap Close");
        assertNull(phone.find("VITESSE (km/h)"));
    }

    @Test
    public void fewerThanFivePointsShowNoChart() throws Exception {
        // Two points, fewer than the five a chart needs.
        Trips.record(phone, new double[][]{{48.85, 30, 5}, {48.851, 35, 6}});
        open();
        assertNull(phone.find("Speed profile"));
        assertNull(phone.find("Altitude profile"));
    }
}
