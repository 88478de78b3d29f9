/*
 * An entry point rather than a check: its one test starts a Phone that prints to standard output
 * and runs the commands it reads from standard input.
 */
package com.fenvatix.gps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * The start: runs the app in Robolectric with the phone reading its commands from standard input.
 * The app's data is kept in the folder named by -Dphone.dir between starts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        String folder = System.getProperty("phone.dir");
        // Without -Dphone.dir, null is passed in place of the folder.
        Phone phone = new Phone(System.out, folder == null ? null : new File(folder));
        phone.run(new BufferedReader(new InputStreamReader(System.in)));
    }
}
