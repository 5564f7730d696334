/*
 * Bundles the parameters of an audio focus request and builds the platform AudioFocusRequest from
 * them once, in the constructor. equals and hashCode use the focus gain, the listener, the
 * handler, the attributes and the pause-when-ducked flag. The accepts-delayed-gain flag goes only
 * into the built request, so two holders that differ only in that flag compare equal.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.os.Handler;

import androidx.media3.common.AudioAttributes;

import java.util.Objects;

public final class AudioFocusHolder {
    public final int focusGain;

    public final Handler handler;
    public final AudioFocusRequest request;
    public final AudioAttributes attributes;
    public final boolean willPauseWhenDucked;
    public final OnAudioFocusChangeListener listener;

    public AudioFocusHolder(int focusGain, OnAudioFocusChangeListener listener, Handler handler, AudioAttributes attributes, boolean willPauseWhenDucked, boolean acceptsDelayedFocusGain) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.attributes = attributes;
        this.willPauseWhenDucked = willPauseWhenDucked;
        this.listener = listener;
        // The media3 attributes are converted to platform AudioAttributes through
        // getAudioAttributesV21. The listener is registered to be called on the given handler.
        this.request = new AudioFocusRequest.Builder(focusGain)
                .setAudioAttributes(attributes.getAudioAttributesV21().audioAttributes)
                .setWillPauseWhenDucked(willPauseWhenDucked)
                .setOnAudioFocusChangeListener(listener, handler)
                .setAcceptsDelayedFocusGain(acceptsDelayedFocusGain)
                .build();
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AudioFocusHolder)) return false;
        AudioFocusHolder that = (AudioFocusHolder) other;
        if (this.focusGain != that.focusGain) return false;
        if (this.willPauseWhenDucked != that.willPauseWhenDucked) return false;
        // The listener is compared by identity, not by equals.
        if (this.listener != that.listener) return false;
        // The handler is compared with its own equals, so handler is dereferenced here.
        if (!this.handler.equals(that.handler)) return false;
        return Objects.equals(this.attributes, that.attributes);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(focusGain, listener, handler, attributes, willPauseWhenDucked);
    }
}
