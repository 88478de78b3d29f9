/*
 * run is a plain function that takes completion explicitly, so non-suspending code can call it
 * too.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs a HookedTask's body, a suspending call in frame form: returns its result, or
 * COROUTINE_SUSPENDED and resumes completion later.
 */
interface TaskRunner {
    fun run(task: HookedTask, completion: Continuation<Any?>): Any?
}
