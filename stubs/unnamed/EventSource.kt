// Stands in for Jetpack Compose foundation's AbstractDraggableNode as its drag loop sees it: the
// channel of drag events the node's pointer handling sends, null while the node is not listening.
package unnamed

import kotlinx.coroutines.channels.Channel

class EventSource {
    var channel: Channel<ChannelEvent>? = null
}
