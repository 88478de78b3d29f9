package unnamed

internal class DelayedInvokeLambda(private val caseIndex: Int, private val target: LoadingStateController) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        when (caseIndex) {
            // Index 0 runs with Default flags. Any other index runs with UserInput.
            0 -> target.run(ChangedFlags.Default)
            else -> target.run(ChangedFlags.UserInput)
        }
    }
}
