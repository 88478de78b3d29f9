/*
 * Scroll defaults, a modifier that appends a ScrollableElement, and awaitFling, which runs
 * launchFling inside scope.scroll with RunBlock.Default and converts the value it left in a
 * ScrollResult into an Offset.
 */
package unnamed

import unnamed.UiModifier as Modifier

val scrollableDefaults = ScrollableDefaults()
val flingDefault = FlingDefault(1)

fun Modifier.scrollableModifier(
    flingOwner: IntStateHolder,
    axis: ScrollAxis,
    enabled: Boolean,
    reverse: Boolean,
    owner: NodeOwner
): Modifier = then(ScrollableElement(flingOwner, axis, enabled, reverse, null, owner))

val scrollNestedDefaults = ScrollNestedDefaults()

suspend fun awaitFling(scope: FlingState, amount: Long): Offset {
    val result = ScrollResult()
    scope.scroll(RunBlock.Default) {
        scope.launchFling(amount, result)
    }

    val offset = scope.toOffset(result.value)
    return Offset(offset)
}
