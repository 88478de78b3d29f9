package unnamed

/**
 * Runs one call on [service], picked by [callIndex].
 */
internal suspend fun runServiceCall(service: RemoteService, callIndex: Int) {
    // Indices 1 and 3 both refresh, 2 and 5 both flush, 4 and 6 both reset. Negative or larger
    // indices fall through to sync.
    when (callIndex) {
        0 -> service.sync()
        1 -> service.refresh()
        2 -> service.flush()
        3 -> service.refresh()
        4 -> service.reset()
        5 -> service.flush()
        6 -> service.reset()
        else -> service.sync()
    }
}
