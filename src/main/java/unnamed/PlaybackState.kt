package unnamed

import androidx.media3.common.PlaybackException

/**
 * What a Zap page shows of the player (ZapCounterKt): the id of the channel the player holds
 * (PlayerState.mediaId), what there is to see of it, and whether its first frame is on screen.
 */
data class PlaybackState(
    @JvmField val entryId: String?,
    @JvmField val sourceState: SourceState,
    @JvmField val started: Boolean,
) {
    companion object {
        /** Playing shows the live stream; buffering or idle is still loading; a failed or paused request shows the overlay. */
        @JvmStatic
        fun of(player: PlayerState): PlaybackState {
            val status = player.status
            val source = when (status) {
                is Failed -> CachedSource(status.error)
                Paused -> CachedSource(null)
                Buffering, Idle -> RemoteSource
                else -> LiveSource
            }
            return PlaybackState(player.mediaId, source, player.firstFrameRendered)
        }
    }
}

/** What a Zap page can show of its channel's stream. */
sealed class SourceState

/** Nothing live to show (the request failed, or with no error the user paused it): the page keeps the channel's still and its overlay. */
data class CachedSource(@JvmField val error: PlaybackException?) : SourceState()

/** The stream is still loading. */
object RemoteSource : SourceState()

/** The stream is live. */
object LiveSource : SourceState()
