/*
 * Keeps the live recording figures in static state shared across the app. Each figure lives in a
 * MutableSetting that the writer updates, paired with a ReadOnlySetting view over it for readers.
 * Points and pins sit in snapshot lists. reset clears a recording's figures without touching the
 * running, paused, start time or last fix states.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The state of the recording under way, shared by the location service and the screens: whether
 * it runs or is paused, the last fix and its accuracy, speed and maximum speed (km/h), distance
 * (m), duration (s), the track's name, its start time, its points and pins, and altitude sums.
 */
public final class TrackState {
    /**
     * These are the writable holders; the read-only fields below wrap the same holders, so a write
     * here shows through them.
     */
    public static final MutableSetting trackingState = new MutableSetting(false);
    public static final MutableSetting pausedState = new MutableSetting(false);
    public static final MutableSetting speedState = new MutableSetting(0.0f);
    public static final MutableSetting maxSpeedState = new MutableSetting(0.0f);
    public static final MutableSetting distanceState = new MutableSetting(0.0f);
    public static final MutableSetting durationState = new MutableSetting(0);
    public static final MutableSetting trackNameState = new MutableSetting(null);
    public static final MutableSetting startTimeState = new MutableSetting(0L);
    public static final MutableSetting locationState = new MutableSetting(null);
    public static final MutableSetting accuracyState = new MutableSetting(0.0f);
    public static final ReadOnlySetting isTracking = new ReadOnlySetting(trackingState);
    public static final ReadOnlySetting isPaused = new ReadOnlySetting(pausedState);
    public static final ReadOnlySetting speed = new ReadOnlySetting(speedState);
    public static final ReadOnlySetting maxSpeed = new ReadOnlySetting(maxSpeedState);
    public static final ReadOnlySetting elapsedMeters = new ReadOnlySetting(distanceState);
    public static final ReadOnlySetting durationSec = new ReadOnlySetting(durationState);
    public static final ReadOnlySetting trackName = new ReadOnlySetting(trackNameState);
    /**
     * The recorded TrackPoints, and the TripPins dropped on the way.
     */
    public static final SnapshotStateList trackPoints = new SnapshotStateList();
    /**
     * Holds the TripPins; TripComposables adds a dropped pin here and hands the list to the
     * tracking screen.
     */
    public static final SnapshotStateList pathPoints = new SnapshotStateList();
    /**
     * The extremes start past any real altitude, so the first altitude recorded replaces both.
     */
    public static double maxAltitude = -Double.MAX_VALUE;
    public static double minAltitude = Double.MAX_VALUE;
    public static double altitudeSum;
    public static int altitudeCount;

    /**
     * Clears the figures, points and pins for a new recording; the last fix stays.
     */
    public static void reset() {
        // The running state, pause, start time, accuracy and the last fix are left as they are.
        speedState.updateState(null, 0.0f);
        maxSpeedState.updateState(null, 0.0f);
        distanceState.updateState(null, 0.0f);
        durationState.updateState(null, 0);
        trackNameState.updateState(null, null);
        trackPoints.clear();
        pathPoints.clear();
        maxAltitude = -Double.MAX_VALUE;
        minAltitude = Double.MAX_VALUE;
        altitudeSum = 0;
        altitudeCount = 0;
    }
}
