// Stand-in: the platform AudioManager.OnAudioFocusChangeListener under the name AudioFocusHolder uses.
package unnamed;

import android.media.AudioManager;

public interface FocusListener extends AudioManager.OnAudioFocusChangeListener {
}
