/*
 * Keeps a Compose-observable list of trips in step with a Room DAO. On construction it loads trips
 * on the IO dispatcher and appends them on the main scope. Edits to status, name, notes and
 * removal change the list at once, then launch the matching DAO write without waiting for it. The
 * suspend save methods write straight to the DAO and leave the list alone. One shared instance is
 * built lazily through get.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import com.fenvatix.gps.db.TripDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Persistent store for recorded trips, backed by a Room database.
 */
class TripHistoryStore(context: Context) {
    /**
     * Built from the application context, so the preferences object is not tied to the lifetime of
     * the passed-in context.
     */
    val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    val internTrack: TripDao = TripDatabase.getInstance(context).tripDao()

    /**
     * The load in init runs its list mutation on this Main scope; the edit methods pass
     * Dispatchers.IO to it for their DAO writes.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main)
    /**
     * A snapshot state list, so Compose readers recompose on add, remove or index replacement; the
     * edit methods replace whole elements for that reason.
     */
    @JvmField val trips = mutableStateListOf<Trip>()

    init {
        // The load is asynchronous, so right after construction trips is still empty and callers
        // see zero entries until this completes.
        scope.launch {
            try {
                // The load work runs off the main thread, and its result is cast to List<Trip>;
                // only addAll, back on Main, touches the state list.
                trips.addAll(withContext(Dispatchers.IO, TripSyncCoroutine(this@TripHistoryStore, null, 4) as suspend CoroutineScope.() -> Any?) as List<Trip>)
                Log.d(
                    "TripHistoryStore",
                    "Loaded ${trips.size} recorded trip(s).",
                )
            } catch (e: OutOfMemoryError) {
                // Only OutOfMemoryError is caught; if the load itself runs out of memory, addAll
                // never runs and the list stays empty.
                Log.e("TripHistoryStore", "Heap full when loading trip metadata", e)
            }
        }
    }

    /**
     * The list removal matches by Trip equality, while the database delete is keyed by id alone.
     */
    fun removeTrip(persistSession: Trip) {
        trips.remove(persistSession)
        scope.launch(Dispatchers.IO) {
            internTrack.deleteTripById(persistSession.id)
        }
    }

    fun updateTripStatus(tripId: Long, eventTag: Int) {
        val index = trips.indexOfFirst { it.id == tripId }
        // An id missing from the list leaves the list unchanged, but the DAO write below is still
        // launched.
        if (index != -1) {
            trips[index] = Trip.copy(trips[index], null, null, eventTag, 0x402)
        }

        // This write is fire-and-forget, so the method returns before the database reflects the
        // new tag.
        scope.launch(Dispatchers.IO) {
            internTrack.updateTripColor(tripId, eventTag)
        }
    }

    fun renameTrip(tripId: Long, name: String) {
        val index = trips.indexOfFirst { it.id == tripId }
        if (index != -1) {
            // Like updateTripStatus, only the list entry with a matching id is replaced, and the
            // DAO rename runs later on IO.
            trips[index] = Trip.copy(trips[index], name, null, null, 0x1400)
        }
        scope.launch(Dispatchers.IO) {
            internTrack.renameTrip(tripId, name)
        }
    }

    fun updateTripNotes(tripId: Long, notes: String) {
        val index = trips.indexOfFirst { it.id == tripId }
        if (index != -1) {
            trips[index] = Trip.copy(trips[index], null, notes, null, 0x1002)
        }
        scope.launch(Dispatchers.IO) {
            internTrack.updateTripNotes(tripId, notes)
        }
    }

    /**
     * Writes the trip row, then its points, then its pins, each awaited in that order, so the rows
     * keyed by the trip id follow the trip row. The trip is always stored with isCompleted = true.
     * Unlike savePoint, errors are not caught here.
     */
    suspend fun saveTrip(persistSession: Trip) {
        // Save metadata
        internTrack.insertTrip(
            TripEntity(
                id = persistSession.id,
                name = persistSession.name,
                dateMillis = persistSession.dateMillis,
                durationSeconds = persistSession.durationSeconds,
                distanceMeters = persistSession.distanceMeters,
                maxSpeedKmh = persistSession.maxSpeedKmh,
                avgSpeedKmh = persistSession.avgSpeedKmh,
                maxAltitudeMeters = persistSession.maxAltitudeMeters,
                minAltitudeMeters = persistSession.minAltitudeMeters,
                avgAltitudeMeters = persistSession.avgAltitudeMeters,
                notes = persistSession.notes,
                isCompleted = true,
                isImported = persistSession.isImported,
                color = persistSession.color,
            )
        )

        // Save points
        internTrack.insertTripPoints(
            persistSession.route.map { point ->
                TripPointEntity(
                    tripId = persistSession.id,
                    lat = point.latitude,
                    lng = point.longitude,
                    alt = point.altitude,
                    timeMillis = point.timestampMillis,
                )
            },
        )

        // Save pins
        internTrack.insertTripPins(
            persistSession.pins.map { pin ->
                TripPinEntity(
                    tripId = persistSession.id,
                    title = pin.label,
                    description = pin.description,
                    lat = pin.latitude,
                    lng = pin.longitude,
                    alt = pin.altitude,
                    timeMillis = pin.timestampMillis,
                )
            },
        )
    }

    /**
     * saveTrip as a hand-written coroutine frame calls it, with the frame as its continuation:
     * returns Unit, or COROUTINE_SUSPENDED and resumes the frame later.
     */
    fun insert(trip: Trip, completion: Continuation<Any?>): Any? =
        suspend { saveTrip(trip) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Errors are logged and swallowed, so a failed insert never reaches the caller.
     */
    suspend fun savePoint(tripId: Long, point: TrackPoint) {
        try {
            internTrack.insertTripPoint(
                TripPointEntity(
                    tripId = tripId,
                    lat = point.latitude,
                    lng = point.longitude,
                    alt = point.altitude,
                    timeMillis = point.timestampMillis,
                )
            )
        } catch (e: Exception) {
            Log.e("TripHistoryStore", "Error saving point for trip $tripId: ${e.message}")
        }
    }

    suspend fun savePin(tripId: Long, pin: TripPin) {
        try {
            internTrack.insertTripPin(
                TripPinEntity(
                    tripId = tripId,
                    title = pin.label,
                    description = pin.description,
                    lat = pin.latitude,
                    lng = pin.longitude,
                    alt = pin.altitude,
                    timeMillis = pin.timestampMillis,
                )
            )
        } catch (e: Exception) {
            Log.e("TripHistoryStore", "Error saving pin for trip $tripId: ${e.message}")
        }
    }

    /**
     * Writes a placeholder row with zeroed stats and isCompleted = false, using tripId as
     * dateMillis, so ids are treated as epoch milliseconds.
     */
    suspend fun createInitialTrip(tripId: Long) {
        try {
            internTrack.insertTrip(
                TripEntity(
                    id = tripId,
                    name = null,
                    dateMillis = tripId,
                    durationSeconds = 0,
                    distanceMeters = 0f,
                    maxSpeedKmh = 0f,
                    avgSpeedKmh = 0f,
                    maxAltitudeMeters = 0.0,
                    minAltitudeMeters = 0.0,
                    avgAltitudeMeters = 0.0,
                    notes = null,
                    isCompleted = false,
                    isImported = false,
                    color = null,
                )
            )
        } catch (e: Exception) {
            Log.e("TripHistoryStore", "Error creating initial trip $tripId: ${e.message}")
            // Rethrown after logging, unlike savePoint and savePin, so callers learn the trip row
            // was not created.
            throw e
        }
    }

    companion object {
        private const val PREFS_NAME = "trip_history"

        @Volatile
        private var instance: TripHistoryStore? = null

        /**
         * Double-checked locking on the volatile field. The first caller's context builds the
         * store, and contexts passed on later calls are ignored.
         */
        fun get(context: Context): TripHistoryStore =
            instance ?: synchronized(this) {
                instance ?: TripHistoryStore(context).also { instance = it }
            }
    }
}
