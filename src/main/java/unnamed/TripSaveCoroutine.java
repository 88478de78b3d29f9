package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stores a finished trip: its row with the stats, its points and its pins.
 */
public final class TripSaveCoroutine extends SuspendLambda {
    public final TripHistoryStore store;
    public final Trip trip;
    public final int kind;
    public int label;

    public TripSaveCoroutine(TripHistoryStore store, Trip trip, Continuation completion, int kind) {
        super(2, completion);
        this.store = store;
        this.trip = trip;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TripSaveCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TripSaveCoroutine(store, trip, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        label = 1;
        Object saved = store.saveTrip(trip, this);
        return saved == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saved : Unit.INSTANCE;
    }
}
