/*
 * Simulates a phone around the app under Robolectric, driven by one-line text commands such as
 * tap, drag, type, gps, wait and pick. `command` carries out one action, then runs the main looper
 * and the services the app started or stopped, answers any new permission request, and prints a
 * report. The report lists the texts drawn on screen, found by drawing the window onto a
 * `RecordingCanvas`, and the changes since the last report in activities, notifications, toasts,
 * tones, vibration, screen-on and system bars. `start` copies the data folder back into the app,
 * resets the process-wide singletons and builds `MainActivity`; `quit` stops everything and copies
 * the data folder and granted permissions back out. `maps` walks the Compose layout tree to find
 * each map's `MapController` for the tests.
 */
package com.fenvatix.gps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.QueuedWork;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.fenvatix.gps.db.TripDatabase;

import unnamed.ComposeView;
import unnamed.EmptyLayoutNode;
import unnamed.MapController;
import unnamed.MapLayoutPolicy;
import unnamed.MapLibreConfig;
import unnamed.SettingsRepository;
import unnamed.TrackState;
import unnamed.TripHistoryStore;
import org.robolectric.shadows.ShadowToneGenerator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

/**
 * Plays the phone's part for the app in Robolectric: it starts MainActivity, answers the commands
 * of the start (README) and reports after each the texts on screen and what the app did outside
 * its window. The app's storage is kept in a folder between starts.
 */
public final class Phone {
    /**
     * A text drawn on screen: its top-left corner and size in pixels.
     */
    public static final class ScreenText {
        public final String text;
        public final float x;
        public final float y;
        public final float width;
        public final float height;

        ScreenText(String text, float x, float y, float width, float height) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * A canvas that notes each text drawn on it, at its place on the screen.
     */
    static final class RecordingCanvas extends Canvas {
        final List<ScreenText> texts = new ArrayList<>();

        RecordingCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        void note(CharSequence text, float x, float y, Paint paint) {
            String s = text.toString();
            if (s.trim().isEmpty()) {
                return;
            }
            // The width comes from the paint and the height from its font metrics: ascent is
            // negative, so the top is above the baseline y. For example, a baseline of 100 with
            // ascent -20 and descent 5 gives a top of 80 and a height of 25.
            float width = paint.measureText(s);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float[] corners = {x, y + metrics.ascent, x + width, y + metrics.descent};
            Matrix matrix = getMatrix();
            // Maps the corners through the canvas's current transform, so text drawn inside
            // translated or scaled child views is reported in window pixels; a `translate(0, 50)`
            // turns the top of 80 into 130.
            matrix.mapPoints(corners);
            texts.add(new ScreenText(s, corners[0], corners[1], corners[2] - corners[0], corners[3] - corners[1]));
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            // Each override notes the text first, then still draws it through the superclass so
            // the bitmap, and any PNG saved from it, shows it.
            note(new String(text, index, count), x, y, paint);
            super.drawText(text, index, count, x, y, paint);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            note(text, x, y, paint);
            super.drawText(text, x, y, paint);
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            note(text.substring(start, end), x, y, paint);
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            note(text.subSequence(start, end), x, y, paint);
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) {
            // Only the drawn run `[index, index+count)` is noted; the context characters shape the
            // text but are not drawn.
            note(new String(text, index, count), x, y, paint);
            super.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
            note(text.subSequence(start, end), x, y, paint);
            super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
        }
    }

    private final PrintStream out;
    private final File storage;
    public ActivityController<MainActivity> controller;
    public MainActivity activity;
    /**
     * One controller per service class name, so a second start of the same service reuses the
     * created instance instead of creating it again.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * The notifications seen at the last report, by hash code, mapped to their descriptions;
     * `report` compares against the descriptions to print only new or changed ones.
     */
    private final Map<Integer, String> notifications = new HashMap<>();
    /**
     * `toasts` and `tones` are the counts already reported; only entries past them are printed
     * next time.
     */
    private int toasts;
    private int tones;
    /**
     * The last vibration's attributes object, compared by identity to tell a new vibration from
     * the one already reported.
     */
    private Object lastVibration;
    private boolean keepsScreenOn;
    private boolean barsHidden;
    /**
     * Increases with every start command, so each delivery gets a new start id, as the system
     * gives.
     */
    private int startId;
    /**
     * Kept so that the same request, which Robolectric keeps returning as the last one, is
     * answered only once.
     */
    private ShadowActivity.PermissionsRequest lastPermissionRequest;
    /**
     * The permissions the user allowed, which the phone remembers between starts.
     */
    private final Set<String> granted = new TreeSet<>();
    /**
     * The gap between the wall clock and the elapsed-realtime clock at construction; adding it to
     * later elapsed times gives a wall time that moves on as the looper clock moves on.
     */
    private final long wallClockOffset = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    /**
     * storage is the folder that keeps the app's data between starts; null keeps none.
     */
    public Phone(PrintStream out, File storage) {
        this.out = out;
        this.storage = storage;
    }

    public Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Restores the app's data, starts MainActivity and reports the screen.
     */
    public void start() throws IOException {
        // The saved data goes back into the app's data folder before the singletons are reset and
        // the activity is built, so the first database or settings access opens the restored
        // files.
        if (storage != null && storage.isDirectory()) {
            copyTree(storage.toPath(), application().getDataDir().toPath());
        }
        if (storage != null && permissionsFile().exists()) {
            granted.addAll(Files.readAllLines(permissionsFile().toPath()));
            // Permissions are granted before the activity is set up, so it sees them on its first
            // check, as after a restart.
            shadowOf(application()).grantPermissions(granted.toArray(new String[0]));
        }
        newProcess();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs the work the activity posted while starting, and any service it started, before the
        // first report.
        idle();
        out.println("started " + activity.getComponentName().getClassName() + " (locale " + activity.getResources().getConfiguration().getLocales().get(0) + ")");
        report();
    }

    /**
     * The app starts in a new process: its process-wide singletons start empty.
     */
    static void newProcess() {
        // Each field is nulled so the next access builds a new instance over the current data
        // folder instead of reusing one from the previous start or test.
        MapLibreConfig.current = null;
        SettingsRepository.provider.instance = null;
        TripDatabase.instance = null;
        try {
            // This field is reached by reflection, and a failed lookup becomes an
            // `IllegalStateException` instead of a checked exception.
            Field store = TripHistoryStore.class.getDeclaredField("instance");
            store.setAccessible(true);
            store.set(null, null);
            // FileProvider keeps each authority's roots, which name the app's folders.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        TrackState.reset();
        // The tracking, paused and location states are set back to false, false and null so that a
        // new start shows the idle screen.
        TrackState.trackingState.updateState(null, false);
        TrackState.pausedState.updateState(null, false);
        TrackState.locationState.updateState(null, null);
    }

    /**
     * Runs the commands of the reader until quit or its end.
     */
    public void run(BufferedReader in) throws Exception {
        start();
        String line;
        // Ends at end of input as well as at quit; in both cases `quit` runs, so the data is
        // always saved.
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            out.println("> " + line);
            // The echoed command line keeps the output readable next to the reports that follow
            // it.
            if (!command(line)) {
                break;
            }
        }
        quit();
    }

    /**
     * Carries out one command and reports; false once the phone should stop.
     */
    public boolean command(String line) throws Exception {
        String[] words = line.split("\\s+");
        // Everything after the first word, so "tap World map" taps the text "World map" and "type
        // Cafe" types the whole rest of the line.
        String rest = line.substring(words[0].length()).trim();
        switch (words[0]) {
            case "tap":
                // A pair such as "360,400" is read as pixel coordinates; any other text is looked
                // up on screen and tapped at the centre of its box.
                if (rest.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) {
                    String[] xy = rest.split(",");
                    tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                } else {
                    ScreenText text = find(rest);
                    if (text == null) {
                        out.println("no text \"" + rest + "\" on screen");
                    } else {
                        tap(text.x + text.width / 2, text.y + text.height / 2);
                    }
                }
                break;
            case "drag": {
                String[] from = words[1].split(",");
                String[] to = words[2].split(",");
                drag(Float.parseFloat(from[0]), Float.parseFloat(from[1]), Float.parseFloat(to[0]), Float.parseFloat(to[1]));
                break;
            }
            case "type":
                type(rest);
                break;
            case "back":
                key(KeyEvent.KEYCODE_BACK);
                break;
            case "gps":
                // Latitude and longitude are required; missing altitude and speed default to 0 and
                // accuracy to 5, so "gps 48.8 2.3" gives a still fix at 0 m.
                gps(Double.parseDouble(words[1]), Double.parseDouble(words[2]), words.length > 3 ? Double.parseDouble(words[3]) : 0,
                        words.length > 4 ? Float.parseFloat(words[4]) : 0f, words.length > 5 ? Float.parseFloat(words[5]) : 5f);
                break;
            case "gpsoff":
            case "gpson":
                // The provider is switched on or off first, then the GNSS status callbacks the app
                // listens for are sent.
                shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, words[0].equals("gpson"));
                // The GNSS engine starts and stops with the provider.
                if (words[0].equals("gpson")) {
                    shadowOf(locationManager()).simulateGnssStatusStarted();
                } else {
                    shadowOf(locationManager()).simulateGnssStatusStopped();
                }
                break;
            case "notify":
                notify(rest);
                break;
            case "pick":
                pick(new File(rest));
                break;
            case "wait":
                waitFor(Long.parseLong(rest));
                break;
            case "rotate":
                rotate();
                break;
            case "shot":
                shot(new File(rest));
                break;
            case "quit":
                // Returns before the idle and report steps, so quit produces no screen report;
                // `run` then calls `quit`.
                return false;
            default:
                out.println("unknown command: " + words[0]);
        }
        // After each command the app runs what the command set off, then a new permission request
        // is answered, then the report shows the screen that results.
        idle();
        answerPermissions();
        report();
        return true;
    }

    /**
     * The user allows what the app asked for in the system's permission dialog.
     */
    private void answerPermissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == lastPermissionRequest) {
            return;
        }
        lastPermissionRequest = request;
        // Grants the permissions to the app before calling back, so a check inside
        // `onRequestPermissionsResult` succeeds, and adds them to the set saved at quit.
        shadowOf(application()).grantPermissions(request.requestedPermissions);
        granted.addAll(Arrays.asList(request.requestedPermissions));
        // All zeros, which is `PERMISSION_GRANTED` for every permission asked for.
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        out.println("app: asked for " + String.join(", ", request.requestedPermissions) + " (allowed)");
        // The system's dialog was an activity of its own.
        shadowOf(application()).getNextStartedActivity();
        idle();
    }

    public LocationManager locationManager() {
        return (LocationManager) application().getSystemService(Context.LOCATION_SERVICE);
    }

    public void tap(float x, float y) {
        // Down and up share one time, so the gesture is a plain tap and not a long press.
        long now = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, now, x, y);
        touch(MotionEvent.ACTION_UP, now, x, y);
    }

    public void drag(float x1, float y1, float x2, float y2) {
        long now = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, now, x1, y1);
        // Ten moves, 16 ms apart on the looper clock, each a tenth of the way; for example "drag
        // 360,300 360,500" moves 20 px per step over about 160 ms, so fling and drag detectors see
        // a real motion.
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            touch(MotionEvent.ACTION_MOVE, now, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
        }
        touch(MotionEvent.ACTION_UP, now, x2, y2);
    }

    private void touch(int action, long downTime, float x, float y) {
        // All events of one gesture carry the same down time, with their own event time from the
        // clock.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
        // Idles after every event so the app can recompose between the events of a gesture.
        idle();
    }

    public void type(String text) {
        View focused = activity.getWindow().getDecorView().findFocus();
        // Text goes through the input connection of the focused view, as a keyboard would send it;
        // the 1 puts the cursor after the inserted text.
        InputConnection connection = focused == null ? null : focused.onCreateInputConnection(new EditorInfo());
        if (connection == null) {
            out.println("no text field has the focus");
            return;
        }
        connection.commitText(text, 1);
    }

    public void key(int keyCode) {
        // Sent through the activity, so back reaches its key and back-press handling as on a
        // phone.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    public void gps(double latitude, double longitude, double altitude, float speed, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        location.setSpeed(speed);
        location.setAccuracy(accuracy);
        // The fix's UTC time runs with the phone's clock, which wait moves on.
        location.setTime(wallClockOffset + SystemClock.elapsedRealtime());
        // The elapsed-realtime stamp lets the app compare the fix's age and order with the clock
        // that `wait` moves on.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(location);
    }

    /**
     * Taps the action of that title on the app's notifications.
     */
    public void notify(String title) throws Exception {
        NotificationManager manager = (NotificationManager) application().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (notification.actions == null) {
                continue;
            }
            for (Notification.Action action : notification.actions) {
                // `contentEquals` compares the action's `CharSequence` title by its characters;
                // the first matching action across all notifications is sent, and the rest are
                // ignored.
                if (title.contentEquals(action.title)) {
                    action.actionIntent.send();
                    return;
                }
            }
        }
        out.println("no notification action " + title);
    }

    /**
     * Answers the file picker the app opened last with this file.
     */
    public void pick(File file) {
        ShadowActivity shadow = shadowOf(activity);
        // Takes the next activity the app started for a result, which the picker command expects
        // to be the file picker it opened.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            out.println("no file picker is open");
            return;
        }
        // The result is returned against the request's own intent, so the app's result callback
        // for that request receives a file URI with the absolute path.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.getAbsoluteFile())));
    }

    /**
     * Lets the clock run that long, in steps, with the app's background threads given time too.
     */
    public void waitFor(long millis) throws InterruptedException {
        // The time passes in steps of at most 100 ms; for example, 250 ms runs as 100, 100 and 50.
        for (long done = 0; done < millis; done += 100) {
            // The wall clock the app reads runs too, so that the times it stamps keep their gaps.
            Thread.sleep(Math.min(100, millis - done));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - done)));
            // Services started or stopped during each step are delivered before the next step, so
            // their timers run on the same clock.
            deliverServices();
        }
    }

    /**
     * Draws the window into a bitmap and notes the texts drawn; the file, if any, gets the PNG.
     */
    public List<ScreenText> draw(File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // Uses at least 1×1 pixels, since a bitmap cannot be created with a zero size before the
        // window is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        RecordingCanvas canvas = new RecordingCanvas(bitmap);
        decor.draw(canvas);
        if (png != null) {
            try (OutputStream stream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
        }
        // The texts come in drawing order, not sorted; `report` sorts its own copy.
        return canvas.texts;
    }

    /**
     * Turns the phone between portrait and landscape; the activity takes the new configuration.
     */
    public void rotate() {
        boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Switches the qualifiers to the other orientation, then makes the controller apply the
        // configuration change to the running activity.
        RuntimeEnvironment.setQualifiers(landscape ? "+port" : "+land");
        controller.configurationChange();
    }

    public void shot(File png) throws IOException {
        draw(png);
        out.println("saved " + png);
    }

    public ScreenText find(String text) throws IOException {
        ScreenText found = null;
        // Draws the window afresh each time, so the result reflects the screen now; an exact match
        // anywhere wins, otherwise the first text containing the string in drawing order,
        // otherwise null.
        for (ScreenText screenText : draw(null)) {
            if (screenText.text.equals(text)) {
                return screenText;
            }
            if (found == null && screenText.text.contains(text)) {
                found = screenText;
            }
        }
        return found;
    }

    /**
     * Runs what is due on the main thread, and the services the app started or stopped.
     */
    public void idle() {
        // Three passes, because a service started in one pass can post main-thread work that
        // starts or stops another service in turn.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            deliverServices();
        }
    }

    private void deliverServices() {
        Intent intent;
        while ((intent = shadowOf(application()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            try {
                if (service == null) {
                    // The service class is loaded by name from the intent's component and created
                    // once; its `onCreate` runs only on this first start.
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                    services.put(name, service);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // Each start, including repeats, delivers its own intent through `onStartCommand`.
            service.withIntent(intent).startCommand(0, ++startId);
        }
        while ((intent = shadowOf(application()).getNextStoppedService()) != null) {
            stopService(intent.getComponent().getClassName());
        }
        // Iterates over a copy of the names, since `stopService` removes entries from the map.
        for (String name : new ArrayList<>(services.keySet())) {
            // A service that called `stopSelf` is destroyed here, as the system would do.
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                stopService(name);
            }
        }
    }

    private void stopService(String name) {
        ServiceController<? extends Service> service = services.remove(name);
        if (service != null) {
            service.destroy();
        }
    }

    /**
     * Prints the texts on screen, top to bottom, then what the app did outside its window.
     */
    public void report() throws IOException {
        List<ScreenText> texts = draw(null);
        // Sorts top to bottom, then left to right within the same row.
        texts.sort(Comparator.comparingDouble((ScreenText t) -> t.y).thenComparingDouble(t -> t.x));
        for (ScreenText text : texts) {
            out.println(String.format("  \"%s\" at %d,%d", text.text, Math.round(text.x), Math.round(text.y)));
        }
        if (activity.isFinishing()) {
            out.println("app: the activity finished");
        }
        Intent started;
        // Drains the queue, so each started activity is printed once.
        while ((started = shadowOf(application()).getNextStartedActivity()) != null) {
            out.println("app: started activity " + describe(started));
        }
        NotificationManager manager = (NotificationManager) application().getSystemService(Context.NOTIFICATION_SERVICE);
        Map<Integer, String> now = new LinkedHashMap<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            now.put(notification.hashCode(), describe(notification));
        }
        for (Map.Entry<Integer, String> entry : now.entrySet()) {
            // Compares by description, so a notification that is posted again unchanged prints
            // nothing, while a changed title, text or action list prints again.
            if (!notifications.containsValue(entry.getValue())) {
                out.println("app: notification " + entry.getValue());
            }
        }
        notifications.clear();
        notifications.putAll(now);
        // Only the latest toast's text is printed, even if several toasts came since the last
        // report.
        if (ShadowToast.shownToastCount() > toasts) {
            out.println("app: toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        toasts = ShadowToast.shownToastCount();
        List<ShadowToneGenerator.Tone> played = ShadowToneGenerator.getPlayedTones();
        // Prints each tone played since the last report, starting at the count already seen.
        for (int i = tones; i < played.size(); i++) {
            out.println("app: sound, tone " + played.get(i).type() + " for " + played.get(i).duration().toMillis() + " ms");
        }
        tones = played.size();
        Vibrator vibrator = (Vibrator) application().getSystemService(Context.VIBRATOR_SERVICE);
        Object vibration = shadowOf(vibrator).getVibrationAttributesFromLastVibration();
        if (vibration != null && vibration != lastVibration) {
            out.println("app: vibration for " + shadowOf(vibrator).getMilliseconds() + " ms");
        }
        lastVibration = vibration;
        Window window = activity.getWindow();
        boolean screenOn = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
        if (screenOn != keepsScreenOn) {
            out.println(screenOn ? "app: window keeps the screen on" : "app: window no longer keeps the screen on");
        }
        keepsScreenOn = screenOn;
        // The bars count as hidden when none of the system-bar types are in the requested visible
        // types.
        boolean hidden = (window.getInsetsController().getRequestedVisibleTypes() & WindowInsets.Type.systemBars()) == 0;
        if (hidden != barsHidden) {
            out.println(hidden ? "app: system bars hidden" : "app: system bars shown");
        }
        barsHidden = hidden;
    }

    static String describe(Intent intent) {
        // `String.valueOf` writes "null" for an intent without an action, which keeps the line
        // readable.
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getType() != null) {
            text.append(" type ").append(intent.getType());
        }
        if (intent.getData() != null) {
            text.append(" data ").append(intent.getData());
        }
        if (intent.getComponent() != null) {
            text.append(" to ").append(intent.getComponent().getClassName());
        }
        Object stream = intent.getExtras() == null ? null : intent.getExtras().get(Intent.EXTRA_STREAM);
        if (stream != null) {
            text.append(" with file ").append(stream);
        }
        CharSequence title = intent.getCharSequenceExtra(Intent.EXTRA_TITLE);
        if (title != null) {
            text.append(" titled \"").append(title).append('"');
        }
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) {
            // Describes a wrapped intent inside brackets, which shows, for example, what a chooser
            // intent carries.
            text.append(" [").append(describe(inner)).append(']');
        }
        return text.toString();
    }

    static String describe(Notification notification) {
        StringBuilder text = new StringBuilder();
        // Title and text are always written, as "null" when missing, so a notification without
        // them still prints a line.
        text.append('"').append(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).append("\" \"")
                .append(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).append('"');
        CharSequence big = notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
        if (big != null) {
            text.append(" big \"").append(big).append('"');
        }
        if (notification.actions != null) {
            text.append(" actions");
            for (Notification.Action action : notification.actions) {
                text.append(' ').append(action.title);
            }
        }
        return text.toString();
    }

    /**
     * Closes the app as the phone does, and keeps its data for the next start.
     */
    public void quit() throws IOException {
        // Takes the activity through pause, stop and destroy in that order, as the system does
        // when the app closes.
        controller.pause().stop().destroy();
        for (String name : new ArrayList<>(services.keySet())) {
            stopService(name);
        }
        idle();
        // Waits for the pending work of shared-preference apply calls, so the files copied next
        // hold the last settings.
        QueuedWork.waitToFinish();
        if (storage != null) {
            // The old folder is removed first, so files the app deleted do not come back at the
            // next start.
            deleteTree(storage.toPath());
            copyTree(application().getDataDir().toPath(), storage.toPath());
            // The permissions go to a file next to the folder, named after it with ".permissions",
            // and not inside the folder that is copied into the app.
            Files.write(permissionsFile().toPath(), granted);
        }
        out.println("quit");
    }

    private File permissionsFile() {
        return new File(storage.getPath() + ".permissions");
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            // `walk` visits a folder before its contents, so each folder exists before its files
            // are copied into it.
            for (Path path : (Iterable<Path>) paths::iterator) {
                // Resolves by string, so the relative path also works when the two trees are on
                // different file systems.
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(root)) {
            // Reverse order of the paths puts each file before its parent folder, so every folder
            // is empty when it is deleted.
            for (Path path : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(path);
            }
        }
    }

    /**
     * The maps on screen, read back through their controllers (the native stand-in draws no
     * tiles).
     */
    public List<MapController> maps() {
        List<MapController> found = new ArrayList<>();
        // Takes the first `ComposeView` in a depth-first walk of the window; with none, or before
        // its root exists, the list is empty.
        ComposeView view = findComposeView(activity.getWindow().getDecorView());
        if (view != null && view.root != null) {
            collectMaps(view.root, found);
        }
        return found;
    }

    private static ComposeView findComposeView(View view) {
        if (view instanceof ComposeView) {
            return (ComposeView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ComposeView found = findComposeView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectMaps(EmptyLayoutNode node, List<MapController> found) {
        // A node whose measure policy is a `MapLayoutPolicy` holds a map; its controller is
        // collected, and the walk goes on into the children so nested maps are found in tree
        // order.
        if (node.measurePolicy instanceof MapLayoutPolicy) {
            found.add(((MapLayoutPolicy) node.measurePolicy).controller);
        }
        for (Object child : node.children) {
            collectMaps((EmptyLayoutNode) child, found);
        }
    }
}
