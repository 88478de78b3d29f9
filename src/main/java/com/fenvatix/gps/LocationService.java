/*
 * Runs GPS trip recording as a foreground service: intents carrying ACTION_START, ACTION_PAUSE,
 * ACTION_RESUME or ACTION_STOP drive onStartCommand, and the location manager feeds fixes to
 * onLocationChanged on the main looper. Each fix updates the shared static TrackState. It applies
 * accuracy thresholds, auto-pause, speed alerts, altitude statistics, track points and distance,
 * and then may refresh the notification. pauseTracking and resumeTracking shift the time baselines
 * so that paused spans are left out. STOP folds TrackState into a Trip, may store it in
 * TripHistoryStore, and then tears the service down. buildNotification renders the current
 * TrackState in the chosen units through one of two notification builders.
 */
package com.fenvatix.gps;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import unnamed.AccentPalette;
import unnamed.ColorValues;
import unnamed.GnssCallback;
import unnamed.LocationServiceCoroutine;
import unnamed.MutableSetting;
import unnamed.NotificationAction;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.PointSaveCoroutine;
import unnamed.SettingsRepository;
import unnamed.SettingsState;
import unnamed.SpeedUnit;
import unnamed.TrackPoint;
import unnamed.TrackState;
import unnamed.Trip;
import unnamed.TripHistoryStore;
import unnamed.TripSaveCoroutine;
import unnamed.TypedHolder;

/**
 * Works as a started service and as its own LocationListener, so the same instance receives
 * control intents and GPS fixes, and both share the fields below.
 */
public final class LocationService extends Service implements LocationListener {

    /**
     * Set in onCreate, so no field here may be used before the service is created.
     */
    public LocationManager locationManager;
    public TripHistoryStore tripHistoryStore;
    /**
     * A snapshot of the settings state value taken once in onCreate; its individual settings are
     * read with getValue() at each use.
     */
    public SettingsState settingsStore;

    // Alert components
    public ToneGenerator toneGenerator;
    /**
     * Stays null if alert setup throws, so every use of this field and toneGenerator is
     * null-checked.
     */
    public Vibrator vibrator;

    /**
     * The last fix accepted for distance; null means the next good fix becomes a baseline and adds
     * no distance, which is why START and pauseTracking clear it.
     */
    public Location lastLocation;
    public long elapsedMillis; // Monotonic clock
    public long activeMillis;  // Wall clock (Active)
    /**
     * Wall-clock and monotonic timestamps taken by pauseTracking; resumeTracking subtracts them to
     * get the length of the pause.
     */
    public long resumeWallTime;
    public long resumeElapsed;
    /**
     * Monotonic time of the last fix faster than 1.5 km/h; auto-pause fires once more than 10 s
     * pass without such a fix.
     */
    public long lastMovingElapsed;
    /**
     * True only when the pause came from auto-pause, so a manual pause is never undone by
     * movement.
     */
    public boolean autoPaused;

    /**
     * The coroutine launched by START; it is cancelled before a new START launches another and
     * again on STOP.
     */
    public Job trackingJob;
    /**
     * Cancelled on STOP when it is non-null.
     */
    public Job secondaryJob;

    public long startTime;

    /**
     * Runs on the main dispatcher with a SupervisorJob, so a failing child coroutine does not
     * cancel its siblings.
     */
    public final CoroutineScope scope;
    public final GnssCallback gnssCallback;

    /**
     * The scope and the GNSS callback are built at construction, before onCreate, so both exist
     * for the whole service lifetime.
     */
    public LocationService() {
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(supervisor));
        gnssCallback = new GnssCallback(this);
    }

    /**
     * Returns null, so clients cannot bind; the service is driven only through started intents.
     */
    @Override // android.app.Service
    public final IBinder onBind(Intent intent) { return null; }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();

        // "location" is the Context.LOCATION_SERVICE name; the cast relies on that service type.
        this.locationManager = (LocationManager) getSystemService("location");
        this.tripHistoryStore = TripHistoryStore.Companion.get(this);
        // Settings are resolved once here; later code reads live values from this state object
        // rather than re-fetching the repository.
        this.settingsStore = (SettingsState) SettingsRepository.provider.get(this).state.getValue();

        // Init Alerts
        try {
            // Uses the notification stream at volume 100, the ToneGenerator maximum; a constructor
            // failure skips vibrator setup as well, because both sit in one try block.
            this.toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100);
            // API 31 and above get the default vibrator through VibratorManager; older releases
            // use the plain vibrator service.
            if (Build.VERSION.SDK_INT >= 31) {
                Object vibratorManagerService = getSystemService("vibrator_manager");
                this.vibrator = ((VibratorManager) vibratorManagerService).getDefaultVibrator();
            } else {
                Object vibratorService = getSystemService("vibrator");
                this.vibrator = (Vibrator) vibratorService;
            }
        } catch (Exception e) {
            Log.e("LocationService", "Failed to initialize alerts: " + e.getMessage());
        }

        // Notification channels exist only from API 26; both channels are created up front,
        // because buildNotification may pick either one on any call.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationHelper.prepareChannel();
            // These channel ids must match the ones buildNotification chooses between.
            NotificationChannel channel = new NotificationChannel("gps_tracking_channel_v2", "GPS Tracking", NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            // Garantir que não possua som
            NotificationManager manager = (NotificationManager) getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);

            NotificationHelper.prepareChannel();
            NotificationChannel silentChannel = new NotificationChannel("gps_tracking_channel_silent", "GPS Tracking (Silent)", NotificationManager.IMPORTANCE_MIN);
            silentChannel.setShowBadge(false);
            // Canal dedicado para o modo silencioso
            manager.createNotificationChannel(silentChannel);
        }

        // Two coroutines start once per service instance, distinguished only by the last argument,
        // and live in the service scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationServiceCoroutine(this, null, 1));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationServiceCoroutine(this, null, 2));
    }

    /**
     * Every branch returns START_STICKY. A null intent, such as a sticky restart, or an unknown
     * action falls through and changes nothing.
     */
    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            GnssCallback callback = this.gnssCallback;
            // String switch compiled to a hashCode dispatch, followed by equals, so colliding
            // hashes cannot run the wrong branch.
            switch (action.hashCode()) {
                case -1345749418:
                    if (action.equals("ACTION_RESUME")) {
                        // Resuming by hand clears autoPaused after resumeTracking, so a later stop
                        // in motion is treated as a fresh auto-pause.
                        resumeTracking();
                        this.autoPaused = false;
                        return START_STICKY;
                    }
                    break;
                case -528730005:
                    if (action.equals("ACTION_STOP")) {
                        // Reads the final totals before TrackState.reset wipes them.
                        int duration = ((Number) TrackState.durationSec.state.getValue()).intValue();
                        float elapsed = ((Number) TrackState.elapsedMeters.state.getValue()).floatValue();
                        float maxSpeed = ((Number) TrackState.maxSpeed.state.getValue()).floatValue();
                        // Average speed in km/h is km divided by hours: 5000 m over 1800 s gives 5
                        // / 0.5 = 10 km/h. A zero duration gives 0 and avoids dividing by zero.
                        float speed = duration > 0 ? (elapsed / 1000.0f) / (duration / 3600.0f) : 0.0f;
                        // Caps the average at the recorded maximum: with a maximum of 8 km/h the
                        // 10 km/h above is stored as 8. After the cap, maxSpeed2 equals maxSpeed.
                        if (speed > maxSpeed) speed = maxSpeed;
                        float maxSpeed2 = maxSpeed < speed ? speed : maxSpeed;

                        // With no altitude samples, all three statistics become 0 instead of the
                        // running min/max values, and the division by a zero count is skipped.
                        double maxAltitude = TrackState.altitudeCount > 0 ? TrackState.maxAltitude : 0.0d;
                        double minAltitude = TrackState.altitudeCount > 0 ? TrackState.minAltitude : 0.0d;
                        double averageAltitude = TrackState.altitudeCount > 0 ? TrackState.altitudeSum / TrackState.altitudeCount : 0.0d;
                        String trackName = (String) TrackState.trackName.state.getValue();
                        SnapshotStateList points = TrackState.trackPoints;
                        // toList copies the live lists now, because reset below clears them while
                        // the Trip still needs the points.
                        List trackList = points.toList();
                        SnapshotStateList path = TrackState.pathPoints;
                        List pathList = path.toList();

                        Trip trip = new Trip(
                                this.startTime,
                                null,
                                this.activeMillis,
                                duration,
                                elapsed,
                                maxSpeed2,
                                speed,
                                maxAltitude,
                                minAltitude,
                                averageAltitude,
                                trackName,
                                null,
                                trackList,
                                pathList,
                                6146
                        );

                        // Trips shorter than 3 seconds are not kept. When history is on, such a
                        // trip is removed from the store instead.
                        if (duration >= 3 && (Boolean) this.settingsStore.saveHistoryEnabled.getValue()) {
                            // Index 0 keeps the newest trip first. Persistence runs on the IO
                            // dispatcher inside the store's own scope, not in this service's
                            // scope.
                            this.tripHistoryStore.trips.add(0, trip);
                            CoroutineScope storeScope = this.tripHistoryStore.scope;
                            BuildersKt.launch(storeScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TripSaveCoroutine(this.tripHistoryStore, trip, null, 0));
                        } else if ((Boolean) this.settingsStore.saveHistoryEnabled.getValue()) {
                            this.tripHistoryStore.removeTrip(trip);
                        }

                        // Clears the tracking flags and state first, then cancels the jobs,
                        // releases the tone generator and stops location and GNSS callbacks.
                        TrackState.trackingState.updateState(null, Boolean.FALSE);
                        TrackState.pausedState.updateState(null, Boolean.FALSE);
                        TrackState.reset();
                        Job job = this.trackingJob;
                        if (job != null) job.cancel(null);
                        Job job2 = this.secondaryJob;
                        if (job2 != null) job2.cancel(null);
                        ToneGenerator toneGenerator = this.toneGenerator;
                        // Released and nulled, so any later alert in this instance is skipped by
                        // the null check.
                        if (toneGenerator != null) toneGenerator.release();
                        this.toneGenerator = null;
                        this.locationManager.removeUpdates(this);
                        try {
                            // Unregistering is wrapped so that a failure here cannot prevent the
                            // service from stopping.
                            this.locationManager.unregisterGnssStatusCallback(callback);
                        } catch (Exception e) {
                        }
                        // STOP_FOREGROUND_REMOVE also removes the ongoing notification before the
                        // service stops itself.
                        stopForeground(STOP_FOREGROUND_REMOVE);
                        stopSelf();
                        return START_STICKY;
                    }
                    break;
                case 785908365:
                    if (action.equals("ACTION_PAUSE")) {
                        pauseTracking();
                        return START_STICKY;
                    }
                    break;
                case 789225721:
                    if (action.equals("ACTION_START")) {
                        TrackState.trackingState.updateState(null, Boolean.TRUE);
                        TrackState.pausedState.updateState(null, Boolean.FALSE);
                        // Marks the service as tracking and not paused, and clears totals from any
                        // earlier trip before the new baselines are set.
                        TrackState.reset();

                        this.elapsedMillis = SystemClock.elapsedRealtime();
                        this.startTime = System.currentTimeMillis();
                        // activeMillis starts at the wall-clock start time and is pushed forward
                        // by each pause; the notification uses it as its "when" time.
                        this.activeMillis = this.startTime;
                        // Starts the auto-pause window fresh, so a stationary start waits a full
                        // 10 s before pausing.
                        this.lastMovingElapsed = this.elapsedMillis;
                        this.autoPaused = false;

                        this.lastLocation = null;

                        // With history on, coroutine 3 runs on the IO dispatcher; otherwise the
                        // start time is published straight to TrackState.
                        if ((Boolean) this.settingsStore.saveHistoryEnabled.getValue()) {
                            BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LocationServiceCoroutine(this, null, 3));
                        } else {
                            TrackState.startTimeState.updateState(null, Long.valueOf(this.startTime));
                        }

                        // The service always runs in the foreground; with the speed notification
                        // off its notification takes the silent channel and is not updated.
                        startForeground(1, buildNotification());

                        // Without fine location permission the service still runs in the
                        // foreground but receives no fixes.
                        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                            // Removes any earlier request first, then asks for GPS fixes at least
                            // 1000 ms apart with no minimum distance. Fixes are delivered on the
                            // main looper, the same thread as the main-dispatcher coroutines.
                            this.locationManager.removeUpdates(this);
                            this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0.0f, this, Looper.getMainLooper());
                            try {
                                // Unregister-then-register keeps a single GNSS status registration
                                // across repeated START intents; failures are ignored.
                                this.locationManager.unregisterGnssStatusCallback(callback);
                                this.locationManager.registerGnssStatusCallback(callback, null);
                            } catch (Exception e2) {
                            }
                        }
                        Job job3 = this.trackingJob;
                        // Only one tracking job may run: the previous one is cancelled before its
                        // replacement launches.
                        if (job3 != null) job3.cancel(null);
                        this.trackingJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationServiceCoroutine(this, null, 4));
                        return START_STICKY;
                    }
                    break;
            }
        }
        return START_STICKY;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        boolean smartFilter = (Boolean) this.settingsStore.gpsPrecisionFilter.getValue();
        // The raw fix and its accuracy are published before any filtering, so the live display
        // shows even fixes that the recording rejects.
        TrackState.locationState.updateState(null, location);
        if (location.hasAccuracy()) TrackState.accuracyState.updateState(null, Float.valueOf(location.getAccuracy()));
        boolean hasSpeed = location.hasSpeed();
        // Defaults to 100 m when a fix has no accuracy, which fails every threshold below (30, 35
        // and 50 m) whenever the precision filter is on.
        float accuracy = 100.0f;
        if (hasSpeed) {
            // m/s to km/h: 10 m/s × 3.6 = 36 km/h.
            float speedKmh2 = location.getSpeed() * 3.6f;
            TrackState.speedState.updateState(null, Float.valueOf(speedKmh2));
            float accuracyVal = location.hasAccuracy() ? location.getAccuracy() : 100.0f;

            if ((Boolean) TrackState.trackingState.getValue() && !(Boolean) TrackState.pausedState.getValue()) {
                MutableSetting maxSpeedState = TrackState.maxSpeedState;
                // Raises the maximum only while tracking and not paused. With the filter on, the
                // fix must also be accurate to 30 m or better.
                if (speedKmh2 > ((Number) maxSpeedState.getValue()).floatValue() && (!smartFilter || accuracyVal <= 30.0f)) {
                    maxSpeedState.updateState(null, Float.valueOf(speedKmh2));
                }
            }
        }

        // Computed even when hasSpeed is false; Location.getSpeed returns 0 then, so such a fix
        // counts as stationary for auto-pause and as below the speed limit.
        float speedKmh = location.getSpeed() * 3.6f;
        if (location.hasAccuracy()) accuracy = location.getAccuracy();

        boolean filterActive = (Boolean) this.settingsStore.gpsPrecisionFilter.getValue();
        // Auto-pause runs only when it is enabled and tracking is active; otherwise the else
        // branch clears autoPaused.
        if ((Boolean) this.settingsStore.autoPauseEnabled.getValue() && (Boolean) TrackState.isTracking.state.getValue()) {
            long now = SystemClock.elapsedRealtime();
            if (speedKmh > 1.5f) {
                this.lastMovingElapsed = now;
                if ((Boolean) TrackState.isPaused.state.getValue() && this.autoPaused) {
                    resumeTracking();
                    this.autoPaused = false;
                }
            } else if (!(Boolean) TrackState.isPaused.state.getValue() && now - this.lastMovingElapsed > 10000) {
                pauseTracking();
                this.autoPaused = true;
            }
        } else {
            this.autoPaused = false;
        }

        // Alerts, statistics, points and distance are recorded only while tracking and not paused.
        if ((Boolean) TrackState.isTracking.state.getValue() && !(Boolean) TrackState.isPaused.state.getValue()) {
            if ((Boolean) this.settingsStore.speedLimitEnabled.getValue()) {
                // The limit is compared in km/h on every qualifying fix, so a driver over the
                // limit gets roughly one alert per second at the 1000 ms fix interval.
                if (speedKmh > this.settingsStore.speedLimitValue.getFloatValue()) {
                    if ((Boolean) this.settingsStore.speedAlertAudio.getValue()) {
                        ToneGenerator toneGenerator = this.toneGenerator;
                        // A 150 ms error tone on the notification stream.
                        if (toneGenerator != null) toneGenerator.startTone(ToneGenerator.TONE_SUP_ERROR, 150);
                    }
                    if ((Boolean) this.settingsStore.speedAlertVibration.getValue()) {
                        // API 26 and above use the helper's vibration pattern; older releases fall
                        // back to a single 200 ms buzz.
                        if (Build.VERSION.SDK_INT >= 26) {
                            Vibrator vibrator = this.vibrator;
                            if (vibrator != null) vibrator.vibrate(NotificationHelper.vibrationPattern());
                        } else {
                            Vibrator vibrator2 = this.vibrator;
                            if (vibrator2 != null) vibrator2.vibrate(200L);
                        }
                    }
                }
            }

            // Altitude counts only with the filter off or accuracy of 50 m or better. Sum and
            // count feed the average computed on STOP.
            if (!filterActive || accuracy <= 50.0f) {
                double altitude = location.getAltitude();
                if (altitude > TrackState.maxAltitude) TrackState.maxAltitude = altitude;
                if (altitude < TrackState.minAltitude) TrackState.minAltitude = altitude;
                TrackState.altitudeSum += altitude;
                TrackState.altitudeCount++;
            }
            if (!filterActive || accuracy <= 50.0f) {
                // Stamped with the device wall clock, not the fix time. Each stored point is also
                // persisted on the IO dispatcher when history is on.
                TrackPoint point = new TrackPoint(location.getLatitude(), location.getLongitude(), location.getAltitude(), System.currentTimeMillis());
                TrackState.trackPoints.add(point);
                if ((Boolean) this.settingsStore.saveHistoryEnabled.getValue()) {
                    BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PointSaveCoroutine(this, point, null, 26));
                }
            }

            Location lastLoc = this.lastLocation;
            if (lastLoc != null) {
                // Distance uses the stricter 35 m accuracy threshold and then checks the speed
                // implied between fix timestamps.
                if (!filterActive || accuracy <= 35.0f) {
                    float dist = lastLoc.distanceTo(location);
                    long timeDiff = location.getTime() - lastLoc.getTime();
                    float dt = timeDiff / 1000.0f;
                    // 100 m over 1 s gives 360 km/h and is accepted; 500 m over 1 s gives 1800
                    // km/h and is rejected as a jump when filtering. A zero or negative dt yields
                    // 0 and is accepted.
                    float speedKmh3 = dt > 0.0f ? (dist / dt) * 3.6f : 0.0f;
                    if (!filterActive || speedKmh3 <= 1200.0f) {
                        MutableSetting distanceState = TrackState.distanceState;
                        distanceState.updateState(null, Float.valueOf(((Number) distanceState.getValue()).floatValue() + dist));
                        // The baseline moves only when the segment is accepted, so the next fix is
                        // measured from the last good fix.
                        this.lastLocation = location;
                    }
                }
            } else {
                if (!filterActive || accuracy <= 35.0f) {
                    // The first good fix, after START or a pause, only sets the baseline and adds
                    // no distance.
                    this.lastLocation = location;
                }
            }
            // With the speed notification off, fixes do not refresh the notification, and it keeps
            // its last content.
            if ((Boolean) this.settingsStore.speedNotificationEnabled.getValue()) updateNotification();
        }
    }

    /**
     * Stores both clocks so that resumeTracking can measure the pause. Clearing lastLocation stops
     * the ground covered while paused from being added on the first fix after resume.
     */
    public final void pauseTracking() {
        TrackState.pausedState.updateState(null, Boolean.TRUE);
        this.resumeWallTime = System.currentTimeMillis();
        this.resumeElapsed = SystemClock.elapsedRealtime();

        this.lastLocation = null;
        if ((Boolean) this.settingsStore.speedNotificationEnabled.getValue()) updateNotification();
    }

    /**
     * Moves both baselines forward by the paused span. Started at 10:00, paused at 10:20, resumed
     * at 10:25: activeMillis shifts 5 minutes later, so time counted from it leaves the pause out.
     */
    public final void resumeTracking() {
        TrackState.pausedState.updateState(null, Boolean.FALSE);

        long wallDelta = System.currentTimeMillis() - this.resumeWallTime;
        long elapsedDelta = SystemClock.elapsedRealtime() - this.resumeElapsed;

        this.activeMillis += wallDelta;
        this.elapsedMillis += elapsedDelta;

        if ((Boolean) this.settingsStore.speedNotificationEnabled.getValue()) updateNotification();
    }

    /**
     * Each call builds a fresh notification from current TrackState and settings.
     */
    public final Notification buildNotification() {
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        boolean canAlert = (Boolean) this.settingsStore.speedNotificationEnabled.getValue();
        // The channel follows the speed-notification setting and must be one of the two ids
        // created in onCreate.
        String channelId = canAlert ? "gps_tracking_channel_v2" : "gps_tracking_channel_silent";
        boolean pausedState = (Boolean) TrackState.isPaused.state.getValue();
        float speed = ((Number) TrackState.speed.state.getValue()).floatValue();
        float elapsedMeters = ((Number) TrackState.elapsedMeters.state.getValue()).floatValue();

        int totalSeconds = ((Number) TrackState.durationSec.state.getValue()).intValue();
        // Formats seconds as HH:MM:SS: 3725 s is 01:02:05. Hours are not wrapped at 24.
        String duration = String.format("%02d:%02d:%02d", totalSeconds / 3600, (totalSeconds % 3600) / 60, totalSeconds % 60);

        SpeedUnit unit = this.settingsStore.speedUnit();

        int unitOrdinal = unit.ordinal();
        // Treats the stored speed as km/h: ordinal 1 converts to mph (100 km/h becomes about
        // 62.1), ordinal 2 converts to knots by dividing by 1.852, and any other value stays km/h.
        if (unitOrdinal != 1) {
             if (unitOrdinal == 2) speed /= 1.852f;
        } else {
             speed *= 0.621371f;
        }

        String unitLabel;
        int unitOrdinal2 = unit.ordinal();
        if (unitOrdinal2 == 1) unitLabel = "mph";
        else if (unitOrdinal2 == 2) unitLabel = "kn";
        else unitLabel = "km/h";

        int unitOrdinal3 = unit.ordinal();
        // Metres per display unit: 1609.34 for miles, 1852 for nautical miles, 1000 for km; 12070
        // m shows as 7.50 mi.
        float divisor = unitOrdinal3 != 1 ? (unitOrdinal3 != 2 ? 1000.0f : 1852.0f) : 1609.34f;

        float distance = elapsedMeters / divisor;
        int unitOrdinal4 = unit.ordinal();

        String distLabel;
        if (unitOrdinal4 == 1) distLabel = "mi";
        else if (unitOrdinal4 == 2) distLabel = "nm";
        else distLabel = "km";

        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        // The cast truncates, so 62.9 shows as 62.
        String speedStr = ((int) speed) + " " + unitLabel;

        String primaryInfo;
        if (pausedState) {
            primaryInfo = "Vitesse : " + speedStr + " [PAUSE]";
        } else {
            primaryInfo = "Vitesse : ".concat(speedStr);
        }

        // The duration text is spliced into the format pattern and the distance is formatted with
        // the default locale, so the decimal separator may be a comma.
        String secondaryInfo = String.format(duration + " · %.2f " + distLabel, distance);

        // Accent colour comes from the palette entry indexed by the accent setting.
        int color = (int) ((ColorValues) AccentPalette.colors.get(this.settingsStore.accentColor.getIntValue())).value;

        SpannableStringBuilder formattedA = new SpannableStringBuilder();
        formattedA.append("Vitesse : ");
        // Only the speed value is coloured and bold; the label and the pause marker stay plain.
        int start = formattedA.length();
        formattedA.append(speedStr);
        formattedA.setSpan(new ForegroundColorSpan(color), start, formattedA.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        formattedA.setSpan(new StyleSpan(Typeface.BOLD), start, formattedA.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (pausedState) formattedA.append(" [PAUSE]");

        Intent stopIntent = new Intent(this, LocationService.class);
        stopIntent.setAction("ACTION_STOP");
        // Tapping STOP delivers ACTION_STOP to onStartCommand, which runs the teardown branch.
        PendingIntent stopPending = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationAction pauseAction;
        // The toggle button sends whichever of RESUME or PAUSE matches the current state, so the
        // notification must be rebuilt after each change, which pauseTracking and resumeTracking
        // do.
        if (pausedState) {
            Intent resumeIntent = new Intent(this, LocationService.class);
            resumeIntent.setAction("ACTION_RESUME");
            PendingIntent resumePending = PendingIntent.getService(this, 1, resumeIntent, PendingIntent.FLAG_IMMUTABLE);
            pauseAction = new NotificationAction(android.R.drawable.ic_media_play, "RESUME", resumePending);
        } else {
            Intent pauseIntent = new Intent(this, LocationService.class);
            pauseIntent.setAction("ACTION_PAUSE");
            PendingIntent pausePending = PendingIntent.getService(this, 1, pauseIntent, PendingIntent.FLAG_IMMUTABLE);
            pauseAction = new NotificationAction(android.R.drawable.ic_media_pause, "PAUSE", pausePending);
        }

        // Reads a vendor platform field by reflection. If it is missing or inaccessible the
        // version stays 0.0. Otherwise the value minus 90000 gives major = /10000 and minor =
        // (%10000)/100; for example, 150100 becomes 60100, which reads as 6.1.
        double samsungVersion = 0.0;
        try {
            Field field = Build.VERSION.class.getDeclaredField("SEM_PLATFORM_INT");
            int semPlatformInt = field.getInt(null) - 90000;
            if (semPlatformInt >= 0) {
                String str = semPlatformInt / 10000 + "." + ((semPlatformInt % 10000) / 100);
                samsungVersion = Double.parseDouble(str);
            }
        } catch (Exception e) {
        }
        Log.d("LocationService", "One UI Version: " + samsungVersion);

        int sdkVersion = Build.VERSION.SDK_INT;
        boolean isPromotedSupported = sdkVersion >= 36;

        // The platform builder path is used only when alerts are on, on API 36 or higher, and the
        // vendor version is at least 8.0; every other case uses NotificationBuilder below.
        if (canAlert && isPromotedSupported && samsungVersion >= 8.0) {
            Notification.Builder builder = NotificationHelper.builderFor(this, channelId);
            builder.setContentTitle(formattedA);
            builder.setContentText(secondaryInfo);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentIntent(pendingIntent);
            builder.setOngoing(true);
            builder.setOnlyAlertOnce(true);
            builder.setCategory(Notification.CATEGORY_NAVIGATION);
            builder.setColor(color);
            builder.setSubText(time);
            builder.setShowWhen(false);

            Bundle extras = new Bundle();
            extras.putBoolean("android.requestPromotedOngoing", true);
            // The short text shows PAUSE while paused and the speed otherwise.
            String shortText = pausedState ? "PAUSE" : speedStr;
            extras.putString("android.shortCriticalText", shortText);
            builder.addExtras(extras);

            builder.addAction(new Notification.Action.Builder(Icon.createWithResource(this, pausedState ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause), pausedState ? "RESUME" : "PAUSE", pauseAction.actionIntent).build());
            builder.addAction(new Notification.Action.Builder(Icon.createWithResource(this, android.R.drawable.ic_menu_close_clear_cancel), "STOP", stopPending).build());

            // "when" is set only while running, so a paused notification carries no active start
            // time.
            if (!pausedState) builder.setWhen(this.activeMillis);

            return builder.build();
        }

        // Fallback path: the title, text, big text and subtext are each passed through limitText.
        NotificationBuilder builder2 = new NotificationBuilder(this, channelId);
        builder2.contentTitle = NotificationBuilder.limitText(formattedA);
        builder2.contentText = NotificationBuilder.limitText(secondaryInfo);
        Notification baseNotification = builder2.notification;
        baseNotification.icon = R.mipmap.ic_launcher;
        builder2.contentIntent = pendingIntent;
        builder2.setFlag(Notification.FLAG_ONGOING_EVENT);
        builder2.setFlag(Notification.FLAG_ONLY_ALERT_ONCE);
        // Starts at maximum priority; a silent-mode notification is lowered further below.
        builder2.priority = Notification.PRIORITY_MAX;
        builder2.visibility = Notification.VISIBILITY_PUBLIC;
        builder2.category = Notification.CATEGORY_NAVIGATION;
        builder2.foregroundServiceBehavior = Notification.FOREGROUND_SERVICE_IMMEDIATE;
        builder2.color = color;

        ArrayList actions = builder2.actions;
        actions.add(pauseAction);
        actions.add(new NotificationAction(android.R.drawable.ic_menu_close_clear_cancel, "STOP", stopPending));

        TypedHolder style = new TypedHolder(4, false);
        // The expanded text holds the plain speed line and the duration and distance line.
        String bigText = primaryInfo + "\n" + secondaryInfo;
        style.secondaryText = NotificationBuilder.limitText(bigText);
        builder2.setStyle(style);

        builder2.subText = NotificationBuilder.limitText(time);

        builder2.showWhen = false;
        // When sound is off the silent channel is used and priority drops to the lowest.
        if (!canAlert) builder2.priority = Notification.PRIORITY_MIN;

        // The extra keys are attached only when alerts are on. They are merged into existing
        // extras, or a new bundle is created if there are none.
        if (canAlert) {
            Bundle extras2 = new Bundle();
            extras2.putInt("android.ongoingActivityNoti.style", 1);
            extras2.putBoolean("android.requestPromotedOngoing", true);
            String shortText2 = pausedState ? "PAUSE" : speedStr;
            extras2.putString("android.shortCriticalText", shortText2);
            // The chip shows the elapsed duration while running and PAUSE while paused.
            extras2.putString("android.ongoingActivityNoti.chipText", pausedState ? "PAUSE" : duration);
            extras2.putString("android.ongoingActivityNoti.nowbarPrimaryInfo", primaryInfo);
            extras2.putString("android.ongoingActivityNoti.nowbarSecondaryInfo", secondaryInfo);
            extras2.putInt("android.ongoingActivityNoti.chipBgColor", color);
            extras2.putParcelable("android.ongoingActivityNoti.chipIcon", Icon.createWithResource(this, R.mipmap.ic_launcher));
            Bundle existingExtras = builder2.extras;
            if (existingExtras == null) {
                builder2.extras = new Bundle(extras2);
            } else {
                existingExtras.putAll(extras2);
            }
        }
        if (!pausedState) baseNotification.when = this.activeMillis;

        return builder2.build();
    }

    /**
     * Reposts under id 1, which replaces the foreground notification started by START.
     */
    public final void updateNotification() {
        Notification notification = buildNotification();
        getSystemService(NotificationManager.class).notify(1, notification);
    }

}
