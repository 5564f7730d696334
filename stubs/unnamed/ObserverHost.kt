// Stands in for a library type (unidentified): the holder of the observers that ResourceCoroutine's
// kind 8 removes its observer from; observers() is the live list.
package unnamed

class ObserverHost {
    private val registered = ArrayList<ObserverHandle>()

    fun observers(): MutableList<ObserverHandle> = registered
}
