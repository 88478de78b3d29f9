/*
 * Keeps the current gesture node in Compose snapshot state and routes bring-into-view and fling
 * requests to it. dispatchFling and flingSuspend both suspend in awaitNode until setNode has
 * supplied a non-null node, then run their work inside that node's runGesture under the caller's
 * key. setNode pushes the configuration onto a newly attached node, observes it, and caches a
 * snapshot; removing the node clears that cache.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf as stateOf
import androidx.compose.runtime.snapshotFlow as observeState
import kotlinx.coroutines.flow.first
import unnamed.CameraState as ScrollConfig
import unnamed.Padding as Options

class FlingStateHolder(config: ScrollConfig) {
    val nodeState = stateOf<GestureScope?>(null)
    val nodeCache = stateOf<Any?>(null)
    val configState = stateOf(config)

    val flingState = stateOf(CameraMoveSource.PROGRAMMATIC)
    val isActive = stateOf(false)

    suspend fun dispatchFling(
        bounds: BoundingBox,
        options: Options,
        key: Long
    ): Any? {
        val node = awaitNode()
        return node.runGesture(key, true) { node.bringIntoView(bounds, options) }
    }

    suspend fun flingSuspend(behavior: ScrollConfig, key: Long): Any? {
        val node = awaitNode()
        val layout = node.layoutInfo
        return node.runGesture(key, false) { behavior.perform(layout) }
    }

    suspend fun awaitNode(): GestureScope {
        val nodeFlow = observeState { getNode() }
        // snapshotFlow re-reads nodeState on each change, so this resumes on the first non-null
        // node, and the !! cannot fail after that filter.
        return nodeFlow.first { it != null }!!
    }

    fun getNode(): GestureScope? {
        return nodeState.value
    }

    fun getConfig(): ScrollConfig {
        return configState.value
    }

    fun setNode(node: GestureScope?) {
        val value = nodeState.value
        nodeState.value = node
        // Only a different, non-null node is configured; setting the same node again leaves the
        // cache as it is.
        if (node !== value && node != null) {
            val config = getConfig()
            node.scrollConfig = config
            val layout = node.layoutInfo
            node.observe({ true }, { config.attach(layout, node) })
            nodeCache.value = node.snapshot()
            return
        }

        if (node == null) {
            nodeCache.value = null
        }
    }

    companion object {
        @JvmStatic
        suspend fun fling(holder: FlingStateHolder, bounds: BoundingBox, key: Long): Any? {
            // Zero padding on all four sides.
            val result: Any? = holder.dispatchFling(bounds, Options(0f, 0f, 0f, 0f), key)
            return result
        }
    }
}
