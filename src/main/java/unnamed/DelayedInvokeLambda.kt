/*
 * Suspend lambda that runs the target controller with RunBlock.Default when caseIndex is 0, and
 * with RunBlock.UserInput for any other index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope

internal class DelayedInvokeLambda(private val caseIndex: Int, private val target: LoadingStateController) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        when (caseIndex) {
            0 -> target.run(RunBlock.Default)
            else -> target.run(RunBlock.UserInput)
        }
    }
}
