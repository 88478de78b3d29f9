/*
 * Wraps a blocking query as a coroutine body: invoke switches into queryContext, runs query there
 * and gives its result back through the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The body of a blocking database query (kind 11): runs query (a DAO read, which blocks) in
 * queryContext, the transaction context of the calling thread or the empty one, and finishes with
 * its result.
 */
public final class TransactionTask implements Function2<Object, Continuation<Object>, Object> {
    public final CoroutineContext queryContext;
    public final DatabaseBase database;
    public final Function0 query;
    public final Continuation completion;
    public final int kind;

    public TransactionTask(CoroutineContext queryContext, DatabaseBase database, Function0 query, Continuation completion, int kind) {
        this.queryContext = queryContext;
        this.database = database;
        this.query = query;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        // withContext may suspend, in which case the suspension marker is returned and the result
        // comes later through continuation; the inner scope and completion are ignored.
        return BuildersKt.withContext(this.queryContext, (inner, innerCompletion) -> this.query.invoke(), continuation);
    }
}
