package unnamed

/**
 * One row of the `route_points` table; lng is stored in the `lon` column.
 */
data class TripPointEntity(
    val tripId: Long,
    val lat: Double,
    val lng: Double,
    val alt: Double,
    val timeMillis: Long,
)
