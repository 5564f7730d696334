package unnamed

/** What the Zap pager's page collector observes (ResourceCoroutine kind 9): the pager's current page. */
class ReadBlock(
    private val pager: PagerModel?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = pager!!.getCurrentPage()
}
