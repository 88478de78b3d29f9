/*
 * A one-shot suspend lambda that saves through TripHistoryStore. create copies the captured store,
 * trip, id, pin and kind into a fresh instance bound to the completion. invokeSuspend starts the
 * save on its first run and finishes on the resume. The trip-only constructor passes id 0 and no
 * pin, so it suits kind 0.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stores, by kind: 0 a finished trip (its row with the stats, its points and its pins), 1 a pin
 * dropped on the trip under way (whose id is its start time).
 */
public final class TripSaveCoroutine extends SuspendLambda {
    public final TripHistoryStore store;
    public final Trip trip;
    public final long tripId;
    public final TripPin pin;
    public final int kind;
    public int label;

    public TripSaveCoroutine(TripHistoryStore store, Trip trip, Continuation completion, int kind) {
        this(store, trip, 0, null, completion, kind);
    }

    public TripSaveCoroutine(TripHistoryStore store, Trip trip, long tripId, TripPin pin, Continuation completion, int kind) {
        super(2, completion);
        this.store = store;
        this.trip = trip;
        this.tripId = tripId;
        this.pin = pin;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TripSaveCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TripSaveCoroutine(store, trip, tripId, pin, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A nonzero label means the save already ran and this is its resume: a failed save
        // rethrows here, otherwise the lambda completes with Unit.
        if (label != 0) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        // The label is set before the call, so the resume after a suspension takes the branch
        // above instead of saving a second time.
        label = 1;
        Object saved = kind == 1 ? store.savePin(tripId, pin, this) : store.saveTrip(trip, this);
        // Returning the suspension marker suspends the caller; any other value means the save
        // finished at once, so the lambda completes with Unit.
        return saved == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saved : Unit.INSTANCE;
    }
}
