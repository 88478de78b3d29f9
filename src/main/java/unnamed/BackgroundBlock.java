/*
 * Runs as a two-argument suspend lambda: invoke builds a fresh copy bound to the given completion
 * through create and runs its body at once. The body never suspends. It encodes the update's
 * features, stores the bytes on the source and then records the update's version, finishing with
 * Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Kind 4: the coroutine that applies a GeoJSON source's pending update off the main thread: the
 * update's data, encoded, becomes the source's data (the geoJsonData its toJson and new workers
 * read), and its number the source's lastUpdate.
 */
public final class BackgroundBlock extends SuspendLambda {
    public final GeoJsonSource source;
    public final PendingUpdate update;
    public final int kind;

    public BackgroundBlock(GeoJsonSource source, PendingUpdate update, Continuation completion, int kind) {
        super(2, completion);
        this.source = source;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A new instance per call, so one BackgroundBlock can be started more than once.
        return ((BackgroundBlock) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The copy takes over source, update and kind, so it does the same work as this one.
        return new BackgroundBlock(source, update, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure passed in as the resume result is rethrown before any work.
        ResultKt.throwOnFailure(result);
        byte[] data = GeoJsonCodec.encode(update.features);
        // The data is written before the version, so the source's data is in place by the time its
        // lastUpdate changes.
        source.setGeoJsonData(data);
        source.setLastUpdate(update.version);
        return UnitValue.INSTANCE;
    }
}
