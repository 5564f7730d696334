package unnamed;

import androidx.media3.common.util.HandlerWrapper;

/** Stands in for Media3's HandlerWrapper under the name ComposeDelegate gives it: it holds the real one. */
public final class Encoder {
    public final HandlerWrapper handler;

    public Encoder(HandlerWrapper handler) {
        this.handler = handler;
    }
}
