/*
 * Three extension functions: join waits on a job, and the two DbConnection functions query the
 * connection's database or run a transaction on it. Only join can return the suspension marker.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Suspending calls as hand-written coroutine frames make them, with the frame as the continuation:
 * each returns its result, or COROUTINE_SUSPENDED and resumes the frame later.
 */

/**
 * Job.join: Unit when the job has already completed.
 */
fun Job.join(completion: Continuation<Any?>): Any? =
    suspend { join() }.startCoroutineUninterceptedOrReturn(completion)

/**
 * Whether this thread is inside a transaction on the connection's database (a Boolean); never
 * suspends.
 */
fun DbConnection.inTransaction(completion: Continuation<Any?>): Any? = db.inTransaction()

/**
 * Runs block (a suspend lambda given this connection) inside one transaction of the given type and
 * returns its result; the transaction commits when block returns and rolls back when it throws.
 * block runs to its end on this thread, where SQLite keeps the transaction, so this never suspends.
 */
fun DbConnection.withTransaction(type: TransactionType, block: Function2<DbConnection, Continuation<Any?>, Any?>, completion: Continuation<Any?>): Any? {
    // Begun outside the try, so a failed begin never reaches endTransaction. Every type except
    // EXCLUSIVE begins a non-exclusive transaction.
    if (type == TransactionType.EXCLUSIVE) db.beginTransaction() else db.beginTransactionNonExclusive()
    try {
        // runBlocking holds this thread until block finishes, even if block suspends partway.
        val result = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this@withTransaction, it) } }
        // Reached only when block returned normally; without this mark, endTransaction rolls back.
        db.setTransactionSuccessful()
        return result
    } finally {
        // Runs on both the normal and the throwing path, committing when the transaction was
        // marked successful and rolling back otherwise.
        db.endTransaction()
    }
}
