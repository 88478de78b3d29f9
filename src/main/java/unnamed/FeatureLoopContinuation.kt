/*
 * Hands the values of a LinkedEntrySet's table to a YieldScope one at a time, following the
 * table's link chain from its head. Each pass records the current entry index in the
 * EntryIterator, yields that entry's value and suspends. On resume, the saved link array, set,
 * iterator and next index are read back from fields, so the walk goes on at the following entry.
 * create must set scope before invokeSuspend runs, because label 0 casts it to YieldScope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FeatureLoopContinuation(
    private val sink: LinkedEntrySet,
    private val source: EntryIterator,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), EffectBlock {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>?, p1 as YieldScope?) as FeatureLoopContinuation).invokeSuspend(
            Result.success(UnitValue.INSTANCE)
        )
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val copy = FeatureLoopContinuation(sink, source, completion)
        copy.scope = value
        return copy
    }

    /**
     * These fields carry state across a suspension: keys holds the link array and index holds the
     * next entry to visit.
     */
    private var scope: Any? = null
    private var keys: LongArray? = null
    private var index = 0
    private var collector0: LinkedEntrySet? = null
    private var collector2: EntryIterator? = null
    private var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any?  {
        val entryIndex: Int
        val links: LongArray
        val entries: LinkedEntrySet
        val collector: EntryIterator
        val yieldScope: YieldScope

        when (this.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                yieldScope = this.scope as YieldScope
                entries = this@FeatureLoopContinuation.sink
                val table = entries.table
                val linkArray = table.links
                val head = table.head
                links = linkArray
                entryIndex = head
                collector = this@FeatureLoopContinuation.source
            }
            // This is a resume after a yield: state comes from the saved fields, and a failed
            // result is rethrown before the walk continues.
            1 -> {
                entryIndex = this.index
                links = this.keys!!
                entries = this.collector0!!
                collector = this.collector2!!
                yieldScope = this.scope as YieldScope
                ResultUtils.throwOnFailure(result)
            }
            else -> {
                ErrorThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Integer.MAX_VALUE marks the end of the linked entries.
        if (entryIndex != Integer.MAX_VALUE) {
            val offset = links[entryIndex]
            // The next entry index sits in bits 31 to 61 of the link. For example, the link (5L
            // shl 31) or 3 gives index 5, because the low bits are shifted out.
            val index = offset shr 31 and 0x7fffffffL
            val nextIndex = index.toInt()
            collector.current = entryIndex
            val localFeature = entries.table.values[entryIndex]
            // Fields are written before yielding so that the call resumed at label 1 continues
            // from this entry's successor.
            this.scope = yieldScope
            this.collector2 = collector
            this.collector0 = entries
            this.keys = links
            this.index = nextIndex
            this.label = 1
            yieldScope.yieldValue(this, localFeature)
            return COROUTINE_SUSPENDED
        }
        // This is reached once the next index is Integer.MAX_VALUE, and right away if the head is
        // already that value, in which case nothing is yielded.
        return UnitValue.INSTANCE
    }
}
