package unnamed

/**
 * One row of the `trip_pins` table; title is stored in the `name` column and lng in `lon`.
 */
data class TripPinEntity(
    val tripId: Long,
    val title: String,
    val description: String,
    val lat: Double,
    val lng: Double,
    val alt: Double,
    val timeMillis: Long,
)
