/*
 * Packs seven suspend lambdas into one class that works as a state machine. caseIndex selects the
 * behaviour, and label records the suspension point to resume from. primary, secondary and
 * tertiary carry captured objects and live locals across suspensions. invoke builds a fresh
 * instance through create and starts it with a Unit result; invokeSuspend then advances the
 * selected case and returns COROUTINE_SUSPENDED whenever a callee suspends. The cases run a
 * pending action, await a job before a block, wrap a task in start and finish hooks, sync table
 * triggers under a lock, migrate and load trips, and move a map camera to bounds.
 */
package unnamed

import android.os.Looper
import org.json.JSONArray
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.Duration.Companion.seconds

class TripSyncCoroutine(
    var primary: Any?,
    var secondary: Any?,
    val tertiary: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first step, set just before each suspending call, and any value a
     * case does not expect throws IllegalStateException.
     */
    var label = 0

    /**
     * Leaves primary null; create uses this for cases 1 and 2, and case 1 then stores its receiver
     * in primary.
     */
    constructor(secondary: Any?, tertiary: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, secondary, tertiary, completion, caseIndex)

    /**
     * Leaves primary and secondary null; create uses this for cases 3 and 4, and case 3 then
     * stores the connection in secondary.
     */
    constructor(tertiary: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, null, tertiary, completion, caseIndex)

    /**
     * Case 3 requires a DbConnection receiver and every other case a CoroutineScope; any other
     * receiver fails the cast.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        return when (caseIndex) {
            3 -> (create(continuation as Continuation<Any?>, receiver as DbConnection) as TripSyncCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(continuation as Continuation<Any?>, receiver as kotlinx.coroutines.CoroutineScope) as TripSyncCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Copies the captured objects into a new instance with label 0, so each run keeps its own
     * resume state. Only cases 1 and 3 keep the passed value, as primary and secondary
     * respectively.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (caseIndex) {
            0 -> TripSyncCoroutine(
                primary as PendingAction,
                secondary as EventSource,
                tertiary as TimedEvent,
                completion,
                0
            )
            1 -> TripSyncCoroutine(
                secondary as kotlinx.coroutines.Job,
                tertiary as Function2<Any?, Any?, Any?>,
                completion,
                1
            ).also { it.primary = value }
            2 -> TripSyncCoroutine(
                secondary as HookedTask,
                tertiary as TaskRunner,
                completion,
                2
            )
            3 -> TripSyncCoroutine(
                tertiary as InvalidationTracker,
                completion,
                3
            ).also { it.secondary = value }
            4 -> TripSyncCoroutine(
                tertiary as TripHistoryStore,
                completion,
                4
            )
            5 -> TripSyncCoroutine(
                primary as TrackList,
                secondary as MapCamera,
                tertiary as androidx.compose.runtime.MutableState<Any?>,
                completion,
                5
            )
            else -> TripSyncCoroutine(
                primary as MapCamera,
                secondary as BoundingBox,
                tertiary as androidx.compose.runtime.MutableState<Any?>,
                completion,
                6
            )
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            // Case 0 builds a new PendingAction from the captured one with this as its
            // continuation, sets the source and event time, and runs it. On resume at label 1 it
            // only checks the result.
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val action = primary as PendingAction
                        val source = secondary as EventSource
                        val time = (tertiary as TimedEvent).time
                        // label is set before the call so that a resume after suspension lands in
                        // the label 1 branch rather than rerunning the action.
                        label = 1
                        val outcome = PendingAction(action.scope, action.state, action.action, this).apply {
                            this.source = source
                            this.time = time
                        }.invokeSuspend(Unit)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Case 1 waits for the captured job, then runs the captured block with the scope as
            // its receiver. The scope is kept in primary across the join and cleared before the
            // block runs.
            1 -> {
                val scope: kotlinx.coroutines.CoroutineScope
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        scope = primary as kotlinx.coroutines.CoroutineScope
                        val job = secondary as kotlinx.coroutines.Job
                        primary = scope
                        label = 1
                        if (job.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        scope = primary as kotlinx.coroutines.CoroutineScope
                        ResultUtils.throwOnFailure(result)
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val block = tertiary as Function2<Any?, Any?, Any?>
                primary = null
                label = 2
                if (block.invoke(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                Unit
            }
            // Case 2 runs onStart, then the runner, then onFinish. failure and finished carry what
            // a resumed label learned into the shared tail. For example, resuming at label 2 with
            // a successful result sets finished, so the runner is skipped and only onFinish runs.
            2 -> {
                val task = secondary as HookedTask
                var failure: Throwable? = null
                var finished = false
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val onStart = task.onStart
                            if (onStart != null) {
                                label = 1
                                // A throwing onStart is recorded as failure rather than
                                // propagated, so onFinish still runs before the error is rethrown.
                                if (onStart.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    2 -> try {
                        ResultUtils.throwOnFailure(result)
                        finished = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    4 -> {
                        // Label 4 means onFinish has completed after a failure, so the saved
                        // failure is rethrown unless the resume result is itself a failure.
                        val error = primary as Throwable
                        ResultUtils.throwOnFailure(result)
                        throw error
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The runner runs only when no earlier step failed and it has not already
                // completed.
                if (failure == null && !finished) {
                    try {
                        val runner = tertiary as TaskRunner
                        label = 2
                        if (runner.run(task, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The finish hook runs after success and after failure alike
                if (failure != null) {
                    val onFinish = task.onFinish
                    if (onFinish != null) {
                        // The failure is kept in primary so that, if onFinish suspends, label 4
                        // can rethrow it after resumption.
                        primary = failure
                        label = 4
                        if (onFinish.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    throw failure
                }
                val onFinish = task.onFinish
                if (onFinish != null) {
                    // Label 3 marks that onFinish ran after success; resuming there just returns
                    // Unit.
                    label = 3
                    if (onFinish.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            // Case 3 does nothing when the connection is already in a transaction. Otherwise it
            // takes syncLock, computes trigger changes and applies them in an immediate
            // transaction. Once held, syncLock is released before this case returns or throws, but
            // stays held while the transaction is suspended.
            3 -> {
                val states: ObservedTables
                val syncLock: ReentrantLock
                // Label 2 means the transaction suspended while syncLock was held. The lock and
                // table state are recovered from primary and secondary, and the lock is released
                // on failure and again at the end.
                if (label == 2) {
                    syncLock = primary as ReentrantLock
                    states = secondary as ObservedTables
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                } else {
                    val connection: DbConnection
                    val active: Any?
                    when (label) {
                        0 -> {
                            ResultUtils.throwOnFailure(result)
                            connection = secondary as DbConnection
                            secondary = connection
                            label = 1
                            active = connection.inTransaction(this)
                            if (active === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            connection = secondary as DbConnection
                            ResultUtils.throwOnFailure(result)
                            active = result.getOrThrow()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Returns before taking any lock when the connection is already inside a
                    // transaction.
                    if (active as Boolean) return Unit
                    val tracker = tertiary as InvalidationTracker
                    states = tracker.observedTables
                    syncLock = states.syncLock
                    syncLock.lock()
                    // Works out which tables changed between observed and not observed; null when none did
                    val ops: Array<TableOp>? = try {
                        // The state lock is held only while flags are compared, and the finally
                        // block releases it even if the comparison throws.
                        val stateLock = states.lock
                        stateLock.lock()
                        try {
                            // needsSync is reset as soon as it is read, so a later call computes
                            // nothing until it is set again.
                            if (states.needsSync) {
                                states.needsSync = false
                                val length = states.observerCounts.size
                                var changed = false
                                // Example: observerCounts [2, 0, 0] with observedFlags [false,
                                // false, true] yields [ADD, NO_OP, REMOVE] and updates the flags
                                // to [true, false, false]. If no entry differs, the whole result
                                // is null.
                                val computed = Array(length) { index ->
                                    val observed = states.observerCounts[index] > 0L
                                    val observedFlags = states.observedFlags
                                    if (observed != observedFlags[index]) {
                                        observedFlags[index] = observed
                                        changed = true
                                        if (observed) TableOp.ADD else TableOp.REMOVE
                                    } else {
                                        TableOp.NO_OP
                                    }
                                }
                                if (changed) computed else null
                            } else {
                                null
                            }
                        } finally {
                            stateLock.unlock()
                        }
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                    // The transaction runs while syncLock is still held. The table state and the
                    // lock are saved first so that the label 2 branch can release the lock after a
                    // resume.
                    if (ops != null && ops.isNotEmpty()) {
                        try {
                            val type = TransactionType.IMMEDIATE
                            val block = SyncTriggersBlock(ops, tracker, connection, null)
                            secondary = states
                            primary = syncLock
                            label = 2
                            if (connection.withTransaction(type, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            syncLock.unlock()
                            throw e
                        }
                    }
                }
                syncLock.unlock()
                Unit
            }
            // Case 4 first moves any trips stored under trips_json into the store, one insert at a
            // time. It then reads all trips with details from the database on the calling thread
            // and maps them to Trip values.
            4 -> {
                val repository = tertiary as TripHistoryStore
                val prefs = repository.prefs
                var pending: Iterator<*>? = null
                var owner: TripHistoryStore? = null
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A missing route gives a trip with no points, JSON null notes stay null,
                        // and missing altitude fields default to 0.0. A present key holding a null
                        // string yields an empty list, and the key is still removed below.
                        if (prefs.contains("trips_json")) {
                            val json = prefs.getString("trips_json", null)
                            val trips: List<Trip> = if (json != null) {
                                val array = JSONArray(json)
                                val list = ArrayList<Trip>()
                                for (i in 0 until array.length()) {
                                    val jsonObject = array.getJSONObject(i)
                                    val arr = jsonObject.optJSONArray("route")
                                    val list1 = ArrayList<TrackPoint>()
                                    if (arr != null) {
                                        for (k in 0 until arr.length()) {
                                            val jo = arr.getJSONObject(k)
                                            list1.add(TrackPoint(jo.getDouble("lat"), jo.getDouble("lon"), jo.getDouble("alt"), jo.getLong("time")))
                                        }
                                    }
                                    list.add(Trip(
                                        jsonObject.getLong("id"), null,
                                        jsonObject.getLong("date"),
                                        jsonObject.getInt("duration"),
                                        jsonObject.getDouble("distance").toFloat(),
                                        jsonObject.getDouble("max").toFloat(),
                                        jsonObject.getDouble("avg").toFloat(),
                                        jsonObject.optDouble("maxAlt", 0.0),
                                        jsonObject.optDouble("minAlt", 0.0),
                                        jsonObject.optDouble("avgAlt", 0.0),
                                        if (jsonObject.isNull("notes")) null else jsonObject.getString("notes"), false, null,
                                        list1, emptyList<TripPin>()
                                    ))
                                }
                                list
                            } else {
                                emptyList()
                            }
                            // pending and owner stay null when the key is absent, which skips the
                            // migration loop and leaves the preferences untouched.
                            pending = trips.iterator()
                            owner = repository
                        }
                    }
                    1 -> {
                        pending = secondary as Iterator<*>
                        owner = primary as TripHistoryStore
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Moves trips kept as JSON in the preferences into the database, then drops the JSON
                if (pending != null && owner != null) {
                    while (pending.hasNext()) {
                        val trip = pending.next() as Trip
                        // The store and iterator are saved before each insert so that, after a
                        // suspension at label 1, the loop continues with the next trip.
                        primary = owner
                        secondary = pending
                        label = 1
                        if (owner.insert(trip, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // The JSON is removed only after every trip has been inserted; an insert that
                    // throws leaves it in place.
                    val editor = prefs.edit()
                    editor.remove("trips_json")
                    editor.apply()
                }
                val dao = repository.internTrack
                val database = dao.database
                val query = dao::getAllTrips
                val contextHolder = database.transactionContext
                // The query runs only when main-thread queries are allowed or the caller is not on
                // the main looper's thread; otherwise the exception at the end is thrown.
                if (database.allowMainThreadQueries || Looper.getMainLooper().thread != Thread.currentThread()) {
                    // In compatibility mode outside a transaction, a context inherited from a
                    // suspending transaction is rejected before any query runs.
                    if (database.inCompatibilityMode() && !database.inTransaction()) {
                        val current = contextHolder.get() as CoroutineContext?
                        if (current?.get(SuspendingTransaction.Key) != null) {
                            throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
                        }
                    }
                    val current = contextHolder.get() as CoroutineContext?
                    val task = TransactionTask(current ?: EmptyCoroutineContext, database, query, null, 11)
                    // Clears the current thread's interrupt flag before the blocking run.
                    Thread.interrupted()
                    // Blocks the current thread until the query finishes and expects a list of
                    // TripWithDetails rows.
                    val rows = BlockingRunner.runBlocking(EmptyCoroutineContext, BlockingTask(task, null, 6)) as List<*>
                    // Each row becomes a Trip whose points and pins are converted in their stored
                    // order.
                    return rows.map { item ->
                        val row = item as TripWithDetails
                        val entity = row.trip
                        Trip(
                            entity.id,
                            entity.name,
                            entity.dateMillis,
                            entity.durationSeconds,
                            entity.distanceMeters,
                            entity.maxSpeedKmh,
                            entity.avgSpeedKmh,
                            entity.maxAltitudeMeters,
                            entity.minAltitudeMeters,
                            entity.avgAltitudeMeters,
                            entity.notes,
                            entity.isImported,
                            entity.color,
                            row.points.map { point -> TrackPoint(point.lat, point.lng, point.alt, point.timeMillis) },
                            row.pins.map { segment ->
                                TripPin(segment.title, segment.description, segment.lat, segment.lng, segment.alt, segment.timeMillis)
                            }
                        )
                    }
                }
                throw IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.")
            }
            // Case 5 frames all tracks at most once. Only when shown is false and some point has
            // bounds does it animate the camera to the covering box, and it then sets shown to
            // true so that later runs skip.
            5 -> {
                val tracks = primary as TrackList
                val shown = tertiary as androidx.compose.runtime.MutableState<Any?>
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        if (!(shown.value as Boolean)) {
                            if (!tracks.isEmpty()) {
                                // Points without bounds are ignored; if none has bounds, nothing
                                // animates and shown stays false.
                                val pointsWithLoc = tracks.points.mapNotNull { it.bounds }
                                if (pointsWithLoc.isNotEmpty()) {
                                    // Takes the smallest first and second bound values and the
                                    // largest maxima; bounds starting at (10, 20) and (12, 18)
                                    // give minima 10 and 18. The box receives them in the order
                                    // minLat, minLng, maxLng, maxLat.
                                    val minLat = pointsWithLoc.minOf { it.values[0] }
                                    val minLng = pointsWithLoc.minOf { it.values[1] }
                                    val maxLat = pointsWithLoc.maxOf { it.maxLatitude() }
                                    val maxLng = pointsWithLoc.maxOf { it.maxLongitude() }
                                    val box = BoundingBox(minLat, minLng, maxLng, maxLat)
                                    val camera = secondary as MapCamera
                                    label = 1
                                    if (MapCamera.animateToBounds(camera, box, 1.seconds, this) === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    // Reached when the animation returns without suspending; the
                                    // label 1 branch sets the same flag after a resume.
                                    shown.value = true
                                }
                            }
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        shown.value = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                // Case 6 sets shown to false before animating the camera to the captured box, so
                // the flag already reads false while the animation runs.
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val shown = tertiary as androidx.compose.runtime.MutableState<Any?>
                        shown.value = false
                        val camera = primary as MapCamera
                        val box = secondary as BoundingBox
                        label = 1
                        if (MapCamera.animateToBounds(camera, box, 1.seconds, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
