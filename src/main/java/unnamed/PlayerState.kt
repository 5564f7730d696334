package unnamed

/**
 * One snapshot of the player, as PlaybackController publishes it: the status, the id of the request, the
 * size of the video it shows (height and aspect ratio, 0 while unknown), whether its first frame was
 * rendered, and whether it plays on a remote (cast) device.
 */
data class PlayerState(
    @JvmField val status: PlaybackStatus,
    @JvmField val mediaId: String?,
    @JvmField val videoHeight: Int,
    @JvmField val aspectRatio: Float,
    @JvmField val firstFrameRendered: Boolean,
    val isCastAvailable: Boolean,
) {
    /** Playing, or buffering to play. */
    fun isPlaying(): Boolean = status === Playing || status === Buffering
}
