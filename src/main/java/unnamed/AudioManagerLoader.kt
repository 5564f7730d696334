package unnamed

import android.content.Context
import android.media.AudioManager
import androidx.media3.common.util.ConditionVariable

/**
 * Stands in for the lambda of Media3's AudioManagerCompat.getAudioManager that runs on the
 * background executor: it fetches the AudioManager into UiHelpersKt.audioManager, then opens the
 * gate the calling thread waits on. The kind is the one of the code's merged class.
 */
class AudioManagerLoader(
    private val context: Context,
    private val gate: ConditionVariable,
    kind: Int,
) : Runnable {
    override fun run() {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        gate.open()
    }
}
