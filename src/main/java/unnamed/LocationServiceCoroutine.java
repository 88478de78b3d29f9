/*
 * Runs one of the location service's background loops as a suspend lambda, chosen by kind and
 * resumed through label. Kinds 1 and 2 collect a snapshot flow of one setting and refresh the
 * notification on each value, but only while tracking and the speed notification are both on. Kind
 * 3 waits for the trip store to create the first trip row, then publishes the start time. Any kind
 * other than 1 to 3 loops forever, updating the elapsed seconds once a second.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.SnapshotStateKt;

import com.fenvatix.gps.LocationService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The location service's coroutines, by kind: 1 and 2 keep the notification in step with the
 * settings it shows (1 the speed unit, 2 the accent colour), 3 makes the trip's row at the start
 * of a recording and then publishes its start time, 4 ticks the recording's duration every second.
 */
public final class LocationServiceCoroutine extends SuspendLambda {
    public final LocationService service;
    public final int kind;
    public int label;

    public LocationServiceCoroutine(LocationService service, Continuation completion, int kind) {
        super(2, completion);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LocationServiceCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LocationServiceCoroutine(service, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        LocationService service = this.service;
        // On a resume (label not 0) a failure the coroutine was resumed with is rethrown; the
        // first run skips this check.
        if (label != 0) {
            ResultKt.throwOnFailure(result);
        }
        switch (kind) {
            case 1:
            case 2: {
                if (label == 0) {
                    label = 1;
                    // snapshotFlow emits the setting's current value first, then again each time
                    // the value it reads changes.
                    Flow changes = SnapshotStateKt.snapshotFlow(() -> kind == 1 ? service.settingsStore.speedUnit() : service.settingsStore.accentColor.getIntValue());
                    FlowCollector refresh = (value, continuation) -> {
                        if ((Boolean) TrackState.isTracking.state.getValue() && (Boolean) service.settingsStore.speedNotificationEnabled.getValue()) {
                            service.updateNotification();
                        }
                        return Unit.INSTANCE;
                    };
                    // collect returns only when the flow ends and gives the suspended marker while
                    // it waits. On resume, label 1 skips straight to returning Unit.
                    if (changes.collect(refresh, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if (label == 0) {
                    label = 1;
                    // If the store suspends, the coroutine resumes with label 1 and goes straight
                    // on to publish the start time.
                    if (service.tripHistoryStore.createInitialTrip(service.startTime, this) == suspended) {
                        return suspended;
                    }
                }
                // This runs only after createInitialTrip has completed, never before it.
                TrackState.startTimeState.updateState(null, service.startTime);
                return Unit.INSTANCE;
            }
            default: {
                // label is 1 from the first pass, so every resume after a delay rethrows a failure
                // first and then re-enters the loop at its top.
                label = 1;
                while (true) {
                    if ((Boolean) TrackState.isTracking.state.getValue() && !(Boolean) TrackState.isPaused.state.getValue()) {
                        // Elapsed realtime minus elapsedMillis is milliseconds, and dividing by
                        // 1000 truncates, so 65999 ms gives 65. Nothing is subtracted for pauses
                        // here; while paused, the value just stops updating.
                        TrackState.durationState.updateState(null, (int) ((SystemClock.elapsedRealtime() - service.elapsedMillis) / 1000));
                    }
                    if (DelayKt.delay(1000L, this) == suspended) {
                        return suspended;
                    }
                }
            }
        }
    }
}
