package unnamed

/**
 * One row of the `trips` table. The id is the trip's start time in milliseconds; a recording
 * trip has isCompleted false until it is saved.
 */
data class TripEntity(
    val id: Long,
    val name: String?,
    val dateMillis: Long,
    val durationSeconds: Int,
    val distanceMeters: Float,
    val maxSpeedKmh: Float,
    val avgSpeedKmh: Float,
    val maxAltitudeMeters: Double,
    val minAltitudeMeters: Double,
    val avgAltitudeMeters: Double,
    val notes: String?,
    val isCompleted: Boolean,
    val isImported: Boolean,
    val color: Int?,
)
