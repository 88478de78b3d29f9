/*
 * When run, the effect stores its captured series list in the producer's series state and finishes
 * without suspending. create makes a fresh copy for each run with the same list, producer and
 * kind.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The effect that hands a trip's chart series to the chart's model producer: kind 0 for the
 * altitude chart and 1 for the speed chart, which do the same.
 */
public final class SpeedSeries extends SuspendLambda implements EffectBlock {
    public final List series;
    public final RememberedState producer;
    public final int kind;

    public SpeedSeries(List series, RememberedState producer, Continuation completion, int kind) {
        super(2, completion);
        this.series = series;
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SpeedSeries) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SpeedSeries(series, producer, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The list is stored as given, not copied; kind plays no part here, so both charts take
        // this same path.
        producer.series.setValue(series);
        return Unit.INSTANCE;
    }
}
