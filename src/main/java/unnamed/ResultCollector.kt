package unnamed

/**
 * Gathers the probe results of one check run, as the store's signal update takes them: pairs of
 * channel and available. A 2xx answer counts as available and another status as not. A network
 * error is held back, since the device's own connection may be at fault: finish(), called when
 * the device is still online after the run, counts those as not available. A probe that gave no
 * result (the URL was rejected) is not recorded.
 */
class ResultCollector {
    private val decided = ArrayList<Pair<Channel, Boolean>>()
    private val failed = ArrayList<Channel>()

    @Synchronized
    fun add(channel: Channel, result: CheckResult?) {
        when (result) {
            CheckResult.OK -> decided.add(Pair(channel, true))
            CheckResult.HTTP_ERROR -> decided.add(Pair(channel, false))
            CheckResult.NETWORK_ERROR -> failed.add(channel)
            null -> {}
        }
    }

    @Synchronized
    fun finish() {
        for (channel in failed) {
            decided.add(Pair(channel, false))
        }
        failed.clear()
    }

    @Synchronized
    fun results(): List<Pair<Channel, Boolean>> = ArrayList(decided)
}
