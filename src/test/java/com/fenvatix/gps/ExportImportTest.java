/*
 * Records a six-fix trip, exports it from the detail's menu, and checks the chooser and the
 * written file; it then imports that file through the world map and compares the original and
 * imported trips. A text file picked instead must be refused with a toast and must save nothing.
 * The phone's whole log is captured in bytes, so the assertions search its printed lines.
 */
package com.fenvatix.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvatix.gps.db.TripDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import unnamed.TrackPoint;
import unnamed.TripWithDetails;

/**
 * Export of a trip as KML or GPX, shared through a chooser, and import of GPX and KML files from
 * the world map's picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportImportTest {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    /**
     * Autoflush is on, so each log line reaches bytes as soon as it is printed.
     */
    private final Phone phone = new Phone(new PrintStream(bytes, true), null);

    @Before
    public void start() throws Exception {
        Trips.allowLocation(phone);
        phone.start();
    }

    private File export(String item, String extension) throws Exception {
        Trips.record(phone, Trips.SIX_FIXES);
        phone.command("tap Trips");
        phone.command("tap 00:00:");
        // Taps at 640,56, near the top of the screen, to open the menu that holds the export
        // items.
        phone.command("tap 640,56");
        phone.command("tap " + item);
        // Only one trip exists at this point, so the first is the exported one.
        long id = TripDatabase.getInstance(phone.application()).tripDao().getAllTrips().get(0).trip.getId();
        // The log is passed as the message, so a failure shows what the phone printed.
        assertTrue(bytes.toString(), bytes.toString().contains("CHOOSER titled \"Share trip\""));
        assertTrue(bytes.toString(), bytes.toString().contains("exports/trip_" + id + "." + extension));
        // The exported file is read back from the cache directory under the same
        // trip_<id>.<extension> name.
        return new File(phone.application().getCacheDir(), "trip_" + id + "." + extension);
    }

    private List<TripWithDetails> importFile(File file) throws Exception {
        // Two backs leave the trip detail and then the trip list.
        phone.command("back");
        phone.command("back");
        phone.command("tap World map");
        phone.command("tap Import");
        phone.command("pick " + file);
        // Gives the import half a second to be saved before the database is read.
        phone.command("wait 500");
        return TripDatabase.getInstance(phone.application()).tripDao().getAllTrips();
    }

    private void assertSamePoints(List<TripWithDetails> trips) {
        // The original trip and its imported copy.
        assertEquals(2, trips.size());
        assertEquals(trips.get(0).points.size(), trips.get(1).points.size());
        // The distances may differ by up to 5 m after the round trip.
        assertEquals(trips.get(1).trip.getDistanceMeters(), trips.get(0).trip.getDistanceMeters(), 5);
        for (int i = 0; i < trips.get(0).points.size(); i++) {
            // Latitudes must match point by point to within 1e-6 degrees.
            assertEquals(trips.get(0).points.get(i).getLat(), trips.get(1).points.get(i).getLat(), 1e-6);
        }
    }

    @Test
    public void kmlExportHoldsThePointsAndImportsBack() throws Exception {
        File kml = export("Export KML", "kml");
        assertTrue(bytes.toString().contains("type application/vnd.google-earth.kml+xml"));
        // KML writes longitude before latitude, so the first fix appears as 2.3522,48.85.
        assertTrue(new String(Files.readAllBytes(kml.toPath())).contains("2.3522,48.85"));
        assertSamePoints(importFile(kml));
        assertTrue(bytes.toString().contains("app: toast \"Trip imported\""));
    }

    @Test
    public void gpxExportHoldsThePointsAndImportsBack() throws Exception {
        File gpx = export("Export GPX", "gpx");
        assertTrue(bytes.toString().contains("type application/gpx+xml"));
        String text = new String(Files.readAllBytes(gpx.toPath()));
        // Checks the GPX 1.1 structure and track points, not the point values.
        assertTrue(text, text.contains("<gpx") && text.contains("version=\"1.1\"") && text.contains("<trkpt"));
        assertSamePoints(importFile(gpx));
    }

    @Test
    public void aFileThatIsNeitherIsRefused() throws Exception {
        // A plain text file that is neither format.
        File bad = File.createTempFile("notes", ".txt");
        Files.write(bad.toPath(), "not a track".getBytes());
        phone.command("tap World map");
        phone.command("tap Import");
        phone.command("pick " + bad);
        assertTrue(bytes.toString(), bytes.toString().contains("app: toast \"Could not import the file\""));
        // Nothing was recorded first, so zero trips proves that the import added none.
        assertEquals(0, TripDatabase.getInstance(phone.application()).tripDao().getAllTrips().size());
    }
}
