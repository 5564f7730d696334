package unnamed

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

/**
 * PlaybackController's lazy player (kind 0): an ExoPlayer whose streams are loaded through the controller's
 * OkHttp client. Each data source is made with the user agent and headers of the current request, which
 * PlaybackController.applyRequest sets before it loads.
 */
class PlayerProvider(private val controller: PlaybackController, private val kind: Byte) : () -> ExoPlayer {

    override fun invoke(): ExoPlayer {
        val dataSources = DataSource.Factory {
            @Suppress("UNCHECKED_CAST")
            OkHttpDataSource.Factory(controller.httpClient)
                .setUserAgent(controller.currentUserAgent)
                .setDefaultRequestProperties(controller.requestHeaders as Map<String, String>)
                .createDataSource()
        }
        val player = ExoPlayer.Builder(controller.appContext)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSources))
            .build()
        player.addListener(controller.playerListener)
        controller.applyMaxVideoSize(player)
        return player
    }
}
