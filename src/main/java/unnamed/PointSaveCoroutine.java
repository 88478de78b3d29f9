/*
 * Suspending lambda that saves one TrackPoint under the trip id taken from the service's start
 * time. invoke builds a fresh copy bound to the given completion and runs it at once, so each call
 * starts from label 0.
 */
package unnamed;

import com.fenvatix.gps.LocationService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stores a recorded point with the trip under way, whose id is its start time.
 */
public final class PointSaveCoroutine extends SuspendLambda {
    public final LocationService service;
    public final TrackPoint point;
    public final int kind;
    public int label;

    public PointSaveCoroutine(LocationService service, TrackPoint point, Continuation completion, int kind) {
        // Arity 2 matches invoke(scope, completion); create copies service, point and kind into
        // the new frame.
        super(2, completion);
        this.service = service;
        this.point = point;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PointSaveCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PointSaveCoroutine(service, point, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A second resumption means the save suspended earlier and has now finished, so its result
        // is checked for failure and then discarded.
        if (label != 0) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        label = 1;
        // startTime is read when this runs, so the point goes to the trip under way at that
        // moment.
        Object saved = service.tripHistoryStore.savePoint(service.startTime, point, this);
        // On suspension the marker is returned so the caller suspends too; otherwise the save has
        // finished and Unit is returned.
        return saved == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saved : Unit.INSTANCE;
    }
}
