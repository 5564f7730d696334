package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The Zap pager's page collector (ResourceCoroutine kind 9): the pager settled on a page, so that
 * page's channel becomes the current one, unless it already is (the pager only followed the current
 * channel). pending[0], set while a page change is under way, is cleared.
 */
class ChangeCollector(
    private val pending: BooleanArray?,
    private val itemsState: MutableValueState?,
    private val viewModel: PlayerViewModel?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val page = (value as Number).toInt()
        val items = itemsState!!.getValue() as List<*>
        if (page < 0 || page >= items.size) return
        val channel = (items[page] as ChannelRow).channel
        pending!![0] = false
        if (channel.id != (viewModel!!.stateFlow.value as LocalState).current?.id) {
            viewModel.selectItem(channel)
        }
    }
}
