/*
 * Two start-up checks. One feeds the phone a command script through a reader, then inspects its
 * printed output and the screenshot file it wrote. The other stores French in the settings
 * preferences before the start, then checks the activity's locale and a translated string.
 */
package com.fenvatix.gps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsMainActivityAndAnswersShot() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        File png = File.createTempFile("shot", ".png");
        // run takes its commands from the reader: a screenshot into the temp file, then quit.
        // Autoflush puts every printed line in bytes before it is read.
        new Phone(new PrintStream(bytes, true), null).run(new BufferedReader(new StringReader("shot " + png + "\nquit\n")));
        String out = bytes.toString();
        assertTrue(out, out.contains("started com.fenvatix.gps.MainActivity"));
        assertTrue(out, out.endsWith("quit\n"));
        byte[] header = Arrays.copyOf(Files.readAllBytes(png.toPath()), 4);
        // A PNG file begins with byte 0x89 followed by the letters P, N and G, so the shot was
        // written as PNG.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, header);
    }

    @Test
    public void storedLanguageIsAppliedAtStart() throws Exception {
        // commit writes synchronously, so the language is stored before the phone starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("language", "fr").commit();
        Phone phone = new Phone(new PrintStream(new ByteArrayOutputStream()), null);
        phone.start();
        assertEquals("fr", phone.activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Paramètres", phone.activity.getString(R.string.settings));
    }
}
