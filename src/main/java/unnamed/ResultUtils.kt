/*
 * A Kotlin object, so there is one shared instance.
 */
package unnamed

/**
 * Helpers for the result a hand-written coroutine frame is resumed with.
 */
object ResultUtils {
    /**
     * Throws the exception of a failed result; a successful one passes.
     */
    fun throwOnFailure(result: Result<Any?>) {
        // The success value that getOrThrow returns is dropped.
        result.getOrThrow()
    }
}
