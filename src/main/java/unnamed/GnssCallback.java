/*
 * GNSS status listener for the location service. When the engine stops, it checks that recording
 * is on and that the GPS-loss alert setting is enabled. It then plays a 500 ms NACK tone and
 * vibrates the notification pattern, skipping whichever device the service does not have.
 */
package unnamed;

import android.media.ToneGenerator;
import android.os.Vibrator;

import android.location.GnssStatus;

import com.fenvatix.gps.LocationService;

/**
 * Follows the GNSS engine for the location service: when it stops during a recording, the signal
 * is lost, and the GPS-loss alert sounds and vibrates where the setting asks for it.
 */
public final class GnssCallback extends GnssStatus.Callback {
    public final LocationService service;

    public GnssCallback(LocationService service) {
        this.service = service;
    }

    @Override
    public void onStopped() {
        // Both flags come from state holders and are unboxed. If either is false, the stop passes
        // silently.
        if (!(Boolean) TrackState.isTracking.state.getValue() || !(Boolean) service.settingsStore.gpsLossAlert.getValue()) {
            return;
        }
        ToneGenerator toneGenerator = service.toneGenerator;
        if (toneGenerator != null) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_NACK, 500);
        }
        Vibrator vibrator = service.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(NotificationHelper.vibrationPattern());
        }
    }
}
