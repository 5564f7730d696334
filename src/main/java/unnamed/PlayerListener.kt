package unnamed

import android.os.SystemClock
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * PlaybackController's listener on its ExoPlayer. Every change of the player is published as a PlayerState.
 * A player error is sent on the event channel, then:
 * - before the item first played, the other MIME type is tried once per request (an HLS URL as a plain
 *   transport stream, anything else as HLS);
 * - after it played (a live stream that dropped), it is loaded again after a pause, up to `retriesLeft`
 *   times; a stream that played for a while since it was last ready gets those retries back;
 * - otherwise the request ends Failed.
 */
class PlayerListener(private val controller: PlaybackController) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            controller.buffered = true
            controller.startedAtMs = SystemClock.elapsedRealtime()
        }
        controller.publishState()
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        controller.publishState()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        controller.publishState()
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        controller.publishState()
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        controller.videoHeight = videoSize.height
        controller.aspectRatio =
            if (videoSize.height > 0) videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height else 0f
        controller.publishState()
    }

    override fun onRenderedFirstFrame() {
        controller.firstFrameRendered = true
        controller.publishState()
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        controller.castAvailable = deviceInfo.playbackType == DeviceInfo.PLAYBACK_TYPE_REMOTE
        controller.publishState()
    }

    override fun onPlayerError(error: PlaybackException) {
        val request = controller.mediaRequest ?: return
        controller.eventChannel.tryEmit(error)
        if (!controller.buffered && !controller.fallbackAttempted) {
            controller.fallbackAttempted = true
            val tried = controller.mimeType ?: MediaUrls.mimeTypeOf(request.url)
            controller.mimeType =
                if (tried == MimeTypes.APPLICATION_M3U8) MimeTypes.VIDEO_MP2T else MimeTypes.APPLICATION_M3U8
            controller.prepare(request)
            return
        }
        if (controller.buffered &&
            SystemClock.elapsedRealtime() - controller.startedAtMs >= RETRIES_BACK_AFTER_MS
        ) {
            controller.retriesLeft = RETRIES
        }
        if (controller.buffered && controller.retriesLeft > 0) {
            controller.retriesLeft--
            controller.cancelPendingLoad()
            controller.pendingRetry = true
            controller.loadJob = controller.scope.launch {
                delay(RETRY_DELAY_MS)
                controller.pendingRetry = false
                controller.loadJob = null
                controller.loadMedia(request)
            }
            controller.publishState()
            return
        }
        controller.overrideState = Failed(error)
        controller.publishState()
    }

    private companion object {
        /** PlaybackController.prepare gives each item this many retries (its retriesLeft). */
        const val RETRIES = 2
        const val RETRY_DELAY_MS = 2_000L
        const val RETRIES_BACK_AFTER_MS = 30_000L
    }
}
