/*
 * Wraps one of two steps of a StepOwner as a two-argument suspendable block. invoke builds a fresh
 * instance through create and starts it with a Unit success result. caseIndex decides whether
 * performFirstStep or performSecondStep runs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DualStepLambda(
    private val owner: StepOwner,
    completion: Continuation<Any?>?,
    private val caseIndex: Int
) : SuspendLambda(2, completion), EffectBlock {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>?, p1 as KeyProvider?) as DualStepLambda).invokeSuspend(
            Result.success(UnitValue.INSTANCE)
        )
    }

    /**
     * Any caseIndex other than 0 becomes 1, so every copy carries 0 or 1; the value argument is
     * not kept.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (caseIndex) {
            0 -> DualStepLambda(owner, completion, 0)
            else -> DualStepLambda(owner, completion, 1)
        }
    }

    private var label = 0

    /**
     * Label 0 is the first entry: it rethrows a failed result, runs the chosen step and returns
     * COROUTINE_SUSPENDED if the step suspended. A resume at label 1 only rethrows a failure, and
     * any other label is reported as an illegal state.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The label moves to 1 before the call, so a later resume with the step's
                        // outcome goes to the result check rather than running the step again.
                        label = 1
                        if (owner.performFirstStep(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }

                    else -> {
                        ErrorThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        if (owner.performSecondStep(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }

                    else -> {
                        ErrorThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
        return UnitValue.INSTANCE
    }
}
