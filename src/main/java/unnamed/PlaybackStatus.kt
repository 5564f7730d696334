package unnamed

import androidx.media3.common.PlaybackException

/** What the player is doing, as PlaybackController publishes it in PlayerState. */
sealed class PlaybackStatus

object Idle : PlaybackStatus()

object Buffering : PlaybackStatus()

object Playing : PlaybackStatus()

object Paused : PlaybackStatus()

/** The request could not be played, after the MIME-type fallback and the retries. */
class Failed(@JvmField val error: PlaybackException) : PlaybackStatus()
